/*
 * Animator listener that calls the given ScanController's onStop once the animation ends. The
 * other three callbacks are left empty.
 */
package app.widget.animation.listeners;

import android.animation.Animator;

import com.ralbelio.cleanmasternew.widget.RocketScanView;

import app.widget.animation.scan.callback.ScanController;

public class RocketScanAnimatorListener implements Animator.AnimatorListener {
    public final RocketScanView rocketScanView;
    public final ScanController scanController;

    public RocketScanAnimatorListener(RocketScanView rocketScanView, ScanController controller) {
        this.rocketScanView = rocketScanView;
        this.scanController = controller;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // An infinitely repeating animation reaches this only when cancelled or ended, because
        // each repeat goes to onAnimationRepeat instead.
        scanController.onStop();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
