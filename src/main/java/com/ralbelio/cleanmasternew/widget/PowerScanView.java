/*
 * A ScanView that calls its controller's onStop when the scan animation ends and does nothing
 * else.
 */
package com.ralbelio.cleanmasternew.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;

import app.widget.animation.scan.callback.ScanController;

/** The scan the deep-boost overlay plays. */
public class PowerScanView extends ScanView {

    public PowerScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Animator.AnimatorListener endListener(final ScanController controller) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also fires on cancel; startScan removes the listeners before
                // cancelling a running scan, so a restart does not call onStop.
                controller.onStop();
            }
        };
    }
}
