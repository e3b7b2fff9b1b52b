package com.ralbelio.cleanmasternew.widget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import app.widget.animation.listeners.RocketScanAnimatorListener;
import app.widget.animation.scan.callback.ScanController;

/** A rocket that rises from the bottom out of the top, trailing its flame. */
public class RocketScanView extends ScanView {
    private final Path rocket = new Path();

    public RocketScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Animator.AnimatorListener endListener(ScanController controller) {
        return new RocketScanAnimatorListener(this, controller);
    }

    @Override
    protected void drawScan(Canvas canvas, float w, float h, float fraction) {
        float size = Math.min(w, h) / 4, cx = w / 2;
        float nose = h - (h + 2 * size) * fraction;
        rocket.reset();
        rocket.moveTo(cx, nose);
        rocket.lineTo(cx + size / 3, nose + size);
        rocket.lineTo(cx - size / 3, nose + size);
        rocket.close();
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(rocket, paint);
        canvas.drawLine(cx, nose + size, cx, nose + size * 2, paint);
    }
}
