/*
 * A ScanView whose end-of-scan listener is a CpuScanAnimatorListener built from this view and the
 * controller; startScan builds a new one on each run.
 */
package com.ralbelio.cleanmasternew.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import app.widget.animation.listeners.CpuScanAnimatorListener;
import app.widget.animation.scan.callback.ScanController;

/** A scan view; CpuScanAnimatorListener reports its end. */
public class CpuScanView extends ScanView {

    public CpuScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Animator.AnimatorListener endListener(ScanController controller) {
        return new CpuScanAnimatorListener(this, controller);
    }
}
