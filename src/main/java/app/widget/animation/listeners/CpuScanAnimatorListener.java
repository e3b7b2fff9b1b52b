/*
 * Relays the end of an animation to a ScanController by calling its onStop. The start, cancel and
 * repeat callbacks do nothing.
 */
package app.widget.animation.listeners;

import android.animation.Animator;

import com.ralbelio.cleanmasternew.widget.CpuScanView;

import app.widget.animation.scan.callback.ScanController;

public class CpuScanAnimatorListener implements Animator.AnimatorListener {
    public final CpuScanView cpuScanView;
    public final ScanController scanController;

    public CpuScanAnimatorListener(CpuScanView cpuScanView, ScanController controller) {
        this.cpuScanView = cpuScanView;
        this.scanController = controller;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator.cancel() calls onAnimationCancel and then onAnimationEnd, so onStop runs after
        // a cancel as well as after a normal finish.
        scanController.onStop();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
