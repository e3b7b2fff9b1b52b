package com.ralbelio.cleanmasternew.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.widget.animation.scan.callback.ScanController;

/**
 * The scan views' common part: startScan plays a 2 s animation, drawn as a disc that fills as the
 * fraction goes from 0 to 1, and hands its end to the listener the subclass gives, which tells the
 * controller.
 */
public abstract class ScanView extends View {
    public static final long SCAN_DURATION = 2000L;
    public ValueAnimator scanAnimator;
    public float fraction;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF4FC3F7);
    }

    public void startScan(ScanController controller) {
        if (scanAnimator != null) {
            scanAnimator.removeAllListeners();
            scanAnimator.cancel();
        }
        scanAnimator = ValueAnimator.ofFloat(0f, 1f);
        scanAnimator.setDuration(SCAN_DURATION);
        scanAnimator.addUpdateListener(animation -> {
            fraction = animation.getAnimatedFraction();
            invalidate();
        });
        scanAnimator.addListener(endListener(controller));
        scanAnimator.start();
    }

    /** The listener that tells the controller at the scan's end. */
    protected abstract Animator.AnimatorListener endListener(ScanController controller);

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 3f, cx = getWidth() / 2f, cy = getHeight() / 2f;
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, 270, 360 * fraction, true, paint);
    }
}
