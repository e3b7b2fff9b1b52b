package com.ralbelio.cleanmasternew.widget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import app.widget.animation.listeners.CpuScanAnimatorListener;
import app.widget.animation.scan.callback.ScanController;

/** A chip with pins; a line sweeps down over it twice. */
public class CpuScanView extends ScanView {

    public CpuScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Animator.AnimatorListener endListener(ScanController controller) {
        return new CpuScanAnimatorListener(this, controller);
    }

    @Override
    protected void drawScan(Canvas canvas, float w, float h, float fraction) {
        float side = Math.min(w, h) / 2, left = (w - side) / 2, top = (h - side) / 2;
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(left, top, left + side, top + side, paint);
        for (int i = 1; i < 4; i++) {
            float at = side * i / 4;
            canvas.drawLine(left + at, top - side / 8, left + at, top, paint);
            canvas.drawLine(left + at, top + side, left + at, top + side * 9 / 8, paint);
            canvas.drawLine(left - side / 8, top + at, left, top + at, paint);
            canvas.drawLine(left + side, top + at, left + side * 9 / 8, top + at, paint);
        }
        float y = top + side * ((fraction * 2) % 1f);
        canvas.drawLine(left, y, left + side, y, paint);
    }
}
