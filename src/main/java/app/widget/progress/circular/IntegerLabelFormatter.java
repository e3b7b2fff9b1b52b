/*
 * Labels a value by casting it to int, which drops the fraction toward zero: 99.9 gives "99", and
 * -2.7 gives "-2".
 */
package app.widget.progress.circular;

import com.ralbelio.cleanmasternew.widget.circularprogressindicator.CircularProgressIndicator;

public final class IntegerLabelFormatter implements CircularProgressIndicator.LabelFormatter {

    @Override
    public String formatLabel(double value) {
        return String.valueOf((int) value);
    }
}
