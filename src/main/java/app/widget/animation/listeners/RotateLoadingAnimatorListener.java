/*
 * When an animation ends, this clears the loading view's stopping flag, requests a redraw, and
 * then grows the view from zero scale back to full size. It uses one 300 ms linear animation on
 * both axes.
 */
package app.widget.animation.listeners;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;

import com.ralbelio.cleanmasternew.widget.RotateLoading;

public class RotateLoadingAnimatorListener implements Animator.AnimatorListener{
    public final RotateLoading loadingView;

    public RotateLoadingAnimatorListener(RotateLoading loadingView){
        this.loadingView = loadingView;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The flag is cleared before invalidate() so that the redraw it requests sees the view as
        // no longer stopping.
        loadingView.stopping = false;
        loadingView.invalidate();
        // Scale the view back in from zero to full size
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(loadingView, "scaleX", 0.0F, 1.0F);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(loadingView, "scaleY", 0.0F, 1.0F);
        // Both animators use the same duration and a linear interpolator, so the axes stay equal
        // throughout. At 150 ms each scale is 0.5.
        scaleXAnimator.setDuration(300L);
        scaleXAnimator.setInterpolator(new LinearInterpolator());
        scaleYAnimator.setDuration(300L);
        scaleYAnimator.setInterpolator(new LinearInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        // The view snaps to zero scale as soon as the set starts. No listener is attached, so
        // nothing is told when the growth finishes.
        animatorSet.start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
