/*
 * Turns a progress value into a label with a format string.
 */
package app.widget.progress.circular;

import com.ralbelio.cleanmasternew.widget.circularprogressindicator.CircularProgressIndicator;

public final class FormatLabelFormatter implements CircularProgressIndicator.LabelFormatter {
    public String format;

    public FormatLabelFormatter(String format) {
        this.format = format;
    }

    @Override
    public String formatLabel(double value) {
        // The value is a double, so the pattern needs a floating-point conversion. "%.2f" turns
        // 3.14159 into "3.14", while "%d" throws.
        return String.format(format, value);
    }
}
