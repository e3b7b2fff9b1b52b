/*
 * Pushes an animator's int "angle" value into the indicator and redraws it.
 */
package app.widget.progress.circular;

import android.animation.ValueAnimator;

import com.ralbelio.cleanmasternew.widget.circularprogressindicator.CircularProgressIndicator;

public class AngleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final CircularProgressIndicator indicator;

    public AngleUpdateListener(CircularProgressIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must carry an int property named "angle". A missing name returns null and
        // the unboxing throws, while a float or double value fails the cast.
        indicator.progressAngle = (Integer) valueAnimator.getAnimatedValue("angle");
        indicator.invalidate();
    }
}
