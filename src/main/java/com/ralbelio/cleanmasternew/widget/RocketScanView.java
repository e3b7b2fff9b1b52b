/*
 * A ScanView whose end is handled by a RocketScanAnimatorListener given this view and the
 * controller; startScan builds a fresh listener on each run, so each run reports to its own
 * controller.
 */
package com.ralbelio.cleanmasternew.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import app.widget.animation.listeners.RocketScanAnimatorListener;
import app.widget.animation.scan.callback.ScanController;

/** A scan view; RocketScanAnimatorListener reports its end. */
public class RocketScanView extends ScanView {

    public RocketScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Animator.AnimatorListener endListener(ScanController controller) {
        return new RocketScanAnimatorListener(this, controller);
    }
}
