/*
 * On cancel, this snaps the indicator to a final angle, redraws it, and drops its animator
 * reference.
 */
package app.widget.progress.circular;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ralbelio.cleanmasternew.widget.circularprogressindicator.CircularProgressIndicator;

public class IndicatorCancelListener extends AnimatorListenerAdapter {

    public final CircularProgressIndicator indicator;
    public final double finalValue;

    public IndicatorCancelListener(CircularProgressIndicator indicator, double finalValue) {
        this.indicator = indicator;
        this.finalValue = finalValue;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // The cast truncates toward zero, so a final value of 89.9 draws at 89. Only cancellation
        // triggers this, not a normal end.
        indicator.progressAngle = (int) finalValue;
        indicator.invalidate();
        indicator.progressAnimator = null;
    }
}
