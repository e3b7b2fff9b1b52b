/*
 * Linearly interpolates between two boxed Double values for a ValueAnimator. The indicator is
 * stored but not needed for the maths.
 */
package app.widget.progress.circular;

import android.animation.TypeEvaluator;

import com.ralbelio.cleanmasternew.widget.circularprogressindicator.CircularProgressIndicator;

public class DoubleTypeEvaluator implements TypeEvaluator {

    public final CircularProgressIndicator indicator;

    public DoubleTypeEvaluator(CircularProgressIndicator indicator){
        this.indicator = indicator;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        double start = (Double) startValue;
        double end = (Double) endValue;
        // For example, start 10.0, end 50.0 and fraction 0.25 give 40.0 × 0.25 + 10.0 = 20.0.
        // Fractions outside 0 to 1 extrapolate.
        return (end - start) * fraction + start;
    }
}
