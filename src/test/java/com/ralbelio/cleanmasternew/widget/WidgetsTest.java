/*
 * Drives the app's custom views under Robolectric and checks what they settle to once the main
 * looper has run their animations. It covers the circular indicator's angle and label, the three
 * scan views' end callbacks and duration, the rotating loader's recorded size, spin and shrinking
 * stop, and the pager's refusal of touches with paging off. Each test calls run() after starting
 * an animation, and run() also reports how much simulated time passed.
 */
package com.ralbelio.cleanmasternew.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.ralbelio.cleanmasternew.widget.circularprogressindicator.CircularProgressIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.widget.progress.circular.FormatLabelFormatter;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * The application context from Robolectric, used for the views built without an activity.
     */
    final Context context = RuntimeEnvironment.getApplication();

    /** Runs the main looper; Robolectric's Choreographer moves the clock on frame by frame, so
     * animations run to their end. Gives the milliseconds that passed. */
    static long run() {
        // uptimeMillis is the simulated clock, so the difference counts frame time, not real time.
        long start = SystemClock.uptimeMillis();
        ShadowLooper.idleMainLooper();
        return SystemClock.uptimeMillis() - start;
    }

    @Test
    public void indicatorAnimatesToValueAngleAndLabel() {
        CircularProgressIndicator indicator = new CircularProgressIndicator(context, null);
        // Progress maps onto a full circle: 50 of 200 is 0.25, and 0.25 × 360 = 90 degrees. The
        // default label shows the value, 50.
        indicator.setProgress(50, 200);
        run();
        assertEquals(90, indicator.progressAngle);
        assertEquals("50", indicator.getLabel());
        // The formatter applies to the current value with no new animation: "%.0f%%" turns 50 into
        // 50%.
        indicator.setLabelFormatter(new FormatLabelFormatter("%.0f%%"));
        assertEquals("50%", indicator.getLabel());

        // A new setProgress cancels the running one, whose cancel sets its final angle.
        indicator.setProgress(100, 100);
        ValueAnimator first = indicator.progressAnimator;
        indicator.setProgress(25, 100);
        assertFalse(first.isRunning());
        assertNotSame(first, indicator.progressAnimator);
        run();
        // 25 of 100 gives 0.25 × 360 = 90 degrees again, reached by the new animator alone.
        assertEquals(90, indicator.progressAngle);
        assertEquals("25%", indicator.getLabel());

        indicator.setProgress(100, 100);
        // Cancelling by hand makes the angle jump to the target 360 (100 of 100), clears the field
        // and sets the label to the target.
        indicator.progressAnimator.cancel();
        assertEquals(360, indicator.progressAngle);
        assertNull(indicator.progressAnimator);
        assertEquals("100%", indicator.getLabel());
    }

    @Test
    public void eachScanViewTellsItsControllerAtTheEnd() {
        // A one-slot array, because a lambda can capture only an effectively final local but may
        // change the array's contents.
        int[] stops = new int[1];
        ScanView[] views = {new CpuScanView(context, null), new RocketScanView(context, null), new PowerScanView(context, null)};
        for (ScanView view : views) view.startScan(() -> stops[0]++);
        // Starting only schedules the animations; no callback runs before the looper does.
        assertEquals(0, stops[0]);
        long took = run();
        assertEquals(3, stops[0]);
        // The three animations share one simulated clock and together end between 2,000 ms and
        // 2,500 ms after start.
        assertTrue(took >= 2000 && took < 2500);
    }

    @Test
    public void rotateLoadingRecordsItsSizeSpinsAndShrinksAwayOnStop() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Float> scales = new ArrayList<>();
        // Overrides setScaleX to record only the scales set while stopping is true, so the shrink
        // on stop can be checked frame by frame.
        RotateLoading loading = new RotateLoading(activity, null) {
            @Override
            public void setScaleX(float scaleX) {
                super.setScaleX(scaleX);
                if (stopping) scales.add(scaleX);
            }
        };
        // A real window lets layout run and hand the view its 120 × 80 size.
        activity.setContentView(loading, new ViewGroup.LayoutParams(120, 80));
        run();
        assertEquals(120, loading.loadingWidth);
        assertEquals(80, loading.loadingHeight);

        loading.start();
        assertTrue(loading.isShowing());
        run();
        // The spin advances the degree field while the looper runs.
        assertTrue(loading.degree > 0);
        loading.stop();
        assertTrue(loading.stopping);
        // Stopping animates for at least 300 ms of simulated time.
        assertTrue(run() >= 300);
        // Shrunk from 1 to 0 while stopping; then the listener cleared stopping (the arc is gone).
        assertEquals(1f, scales.get(0), 0f);
        assertEquals(0f, scales.get(scales.size() - 1), 0f);
        // More than three recorded frames shows an animated shrink rather than a jump to 0.
        assertTrue(scales.size() > 3);
        assertFalse(loading.stopping);
        assertFalse(loading.isShowing());

        // FileScanTask's no-result branch shrinks it itself: the spin ends too.
        loading.start();
        // stopping stays false here, so the override records nothing, yet the shrink alone,
        // without stop(), still ends the showing state.
        ObjectAnimator.ofFloat(loading, "scaleX", 1f, 0f).start();
        run();
        assertFalse(loading.isShowing());
    }

    @Test
    public void pagerDoesNotSwipeWhenPagingIsOff() {
        CustomViewPager pager = new CustomViewPager(context, null);
        pager.setPagingEnabled(false);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        // The event is obtain(downTime 0, eventTime 0, ACTION_DOWN, x 10, y 10, metaState 0). With
        // paging off, neither intercepting nor handling returns true for it.
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
    }
}
