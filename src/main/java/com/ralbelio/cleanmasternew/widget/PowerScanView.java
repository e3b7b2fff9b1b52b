package com.ralbelio.cleanmasternew.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import app.widget.animation.scan.callback.ScanController;

/** A ring that a radar arm sweeps round twice. */
public class PowerScanView extends ScanView {

    public PowerScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Animator.AnimatorListener endListener(final ScanController controller) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                controller.onStop();
            }
        };
    }

    @Override
    protected void drawScan(Canvas canvas, float w, float h, float fraction) {
        float r = Math.min(w, h) / 3, cx = w / 2, cy = h / 2;
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, r, paint);
        canvas.drawCircle(cx, cy, r / 2, paint);
        double a = fraction * 4 * Math.PI;
        canvas.drawLine(cx, cy, cx + r * (float) Math.sin(a), cy - r * (float) Math.cos(a), paint);
    }
}
