package com.ralbelio.cleanmasternew.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import app.widget.animation.listeners.RotateLoadingAnimatorListener;
import app.widget.animation.listeners.RotateLoadingLayoutListener;

/**
 * A loader: an arc spins while started. stop() freezes them and shrinks the view to nothing; at
 * the end of the shrink RotateLoadingAnimatorListener clears stopping and scales the (now empty)
 * view back to full size.
 */
public class RotateLoading extends View {
    /** True from stop() until the shrink ends. */
    public boolean stopping;
    /** The size measured at the first layout (RotateLoadingLayoutListener). */
    public int loadingWidth;
    public int loadingHeight;
    /** Spinning (the arc is drawn while spinning or stopping). */
    public boolean started;
    public ValueAnimator spin;
    public float degree;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        getViewTreeObserver().addOnGlobalLayoutListener(new RotateLoadingLayoutListener(this));
    }

    public static void removeGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    public void start() {
        if (spin != null) spin.cancel();
        started = true;
        stopping = false;
        setScaleX(1f);
        setScaleY(1f);
        spin = ValueAnimator.ofFloat(0f, 360f);
        spin.setDuration(1000L);
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        spin.addUpdateListener(animation -> {
            degree = (Float) animation.getAnimatedValue();
            invalidate();
        });
        spin.start();
    }

    public void stop() {
        if (spin != null) spin.cancel();
        spin = null;
        started = false;
        stopping = true;
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0f);
        scaleX.setDuration(300L);
        scaleX.setInterpolator(new LinearInterpolator());
        scaleY.setDuration(300L);
        scaleY.setInterpolator(new LinearInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.addListener(new RotateLoadingAnimatorListener(this));
        set.start();
        invalidate();
    }

    /** Whether the arc is drawn now. */
    public boolean isShowing() {
        return started || stopping;
    }

    @Override
    public void setScaleX(float scaleX) {
        super.setScaleX(scaleX);
        // Shrunk to nothing (by stop() or by a caller's own shrink, as FileScanTask's no-result
        // branch does): the spin is over, so the view grows back empty.
        if (scaleX == 0f && started) {
            spin.cancel();
            started = false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started && !spin.isStarted()) spin.start();
    }

    /** The spin pauses off screen (cancelled, it no longer holds the view) and goes on when back. */
    @Override
    protected void onDetachedFromWindow() {
        if (spin != null) spin.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isShowing()) return;
        int w = loadingWidth > 0 ? loadingWidth : getWidth();
        int h = loadingHeight > 0 ? loadingHeight : getHeight();
        float inset = paint.getStrokeWidth() * 2;
        canvas.drawArc(inset, inset, w - inset, h - inset, degree, 90, false, paint);
    }
}
