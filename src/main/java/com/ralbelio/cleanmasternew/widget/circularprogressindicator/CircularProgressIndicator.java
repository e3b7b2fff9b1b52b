/*
 * Draws a faint full ring, a brighter arc over it and a centred text label. setProgress clamps the
 * value to the maximum, then runs one 1 s animator holding two properties: the integer sweep
 * angle, applied through AngleUpdateListener, and the double value, which currentValue reads so
 * the label counts along with the arc. A new setProgress cancels the running animation and starts
 * from the sweep and value shown at that moment, so updates follow on without jumps.
 */
package com.ralbelio.cleanmasternew.widget.circularprogressindicator;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.widget.progress.circular.AngleUpdateListener;
import app.widget.progress.circular.DoubleTypeEvaluator;
import app.widget.progress.circular.IndicatorCancelListener;
import app.widget.progress.circular.IntegerLabelFormatter;

/**
 * A ring with a progress arc from the top, clockwise, and a centred label. setProgress animates
 * the arc (property "angle", read by AngleUpdateListener) and the label's value (property "value").
 */
public class CircularProgressIndicator extends View {
    /**
     * These name the two holders in the one animator; currentValue looks the value up by
     * PROPERTY_VALUE, so the names must stay in step.
     */
    public static final String PROPERTY_ANGLE = "angle";
    public static final String PROPERTY_VALUE = "value";

    public interface LabelFormatter {
        String formatLabel(double value);
    }

    /** The arc's sweep in degrees, 0 to 360. */
    public int progressAngle;
    public ValueAnimator progressAnimator;
    public double progressValue;
    public double maxValue = 100;
    public LabelFormatter labelFormatter = new IntegerLabelFormatter();
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(8 * density);
        ringPaint.setColor(0x33FFFFFF);
        // Copies the ring's stroke style and width so the arc lies exactly on the ring; only the
        // cap and colour differ.
        arcPaint.set(ringPaint);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFFFFFFFF);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(28 * density);
    }

    public void setLabelFormatter(LabelFormatter formatter) {
        labelFormatter = formatter;
        invalidate();
    }

    public void setProgress(double current, double max) {
        // Example: current 150 with max 100 gives 360; current 30 with max 120 gives 90; a max of
        // 0 or less gives 0.
        double finalAngle = max > 0 ? Math.min(current, max) / max * 360 : 0;
        // Read before the old animator is cancelled and replaced, so the label animates on from
        // the value shown.
        double oldValue = currentValue();
        maxValue = max;
        progressValue = Math.min(current, max);
        if (progressAnimator != null) progressAnimator.cancel();
        // Starts from the sweep drawn now; the cast drops the fraction, so 75.6 becomes 75.
        PropertyValuesHolder angle = PropertyValuesHolder.ofInt(PROPERTY_ANGLE, progressAngle, (int) finalAngle);
        PropertyValuesHolder value = PropertyValuesHolder.ofObject(PROPERTY_VALUE,
                new DoubleTypeEvaluator(this), oldValue, progressValue);
        progressAnimator = ValueAnimator.ofPropertyValuesHolder(angle, value);
        progressAnimator.setDuration(1000L);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener(new AngleUpdateListener(this));
        progressAnimator.addListener(new IndicatorCancelListener(this, finalAngle));
        progressAnimator.start();
    }

    /** The value shown now: the animated one while setProgress animates, else the set one. */
    public double currentValue() {
        Object value = progressAnimator == null ? null : progressAnimator.getAnimatedValue(PROPERTY_VALUE);
        return value instanceof Double ? (Double) value : progressValue;
    }

    public String getLabel() {
        return labelFormatter.formatLabel(currentValue());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ringPaint.getStrokeWidth();
        // Insetting by the stroke width keeps the stroke, which is drawn centred on the path,
        // inside the view's bounds.
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(oval, ringPaint);
        // 270 degrees is the top of the oval, and a positive sweep runs clockwise.
        canvas.drawArc(oval, 270, progressAngle, false, arcPaint);
        // Moves the baseline by half of ascent plus descent, so the text is centred vertically on
        // the oval.
        float y = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(getLabel(), oval.centerX(), y, textPaint);
    }
}
