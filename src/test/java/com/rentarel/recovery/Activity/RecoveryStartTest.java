/*
 * Checks the recovery app's two entry screens under Robolectric. The start screen asks for storage
 * and camera permissions during setup, opens the second screen from its start button, and exits
 * only on a second back press soon after the first. The second screen opens the image scan and
 * closes on back or on the home button. Started activities are read back from the shadow, not
 * actually launched.
 */
package com.rentarel.recovery.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.rentarel.recovery.ImageRecover.ImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.resources.IdRes;

@RunWith(RobolectricTestRunner.class)
public class RecoveryStartTest {

    @Test
    public void startAsksPermissionsOpensSecondScreenAndLeavesOnDoubleBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() runs the create-to-resume cycle, and the permission request is made within it.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        activity.findViewById(IdRes.llstart1).performClick();
        assertEquals(SecondActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The first back press only warns with a toast.
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPressAfterTwoSecondsOnlyWarnsAgain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        // Two seconds of simulated time pass between the presses. The second press then brings a
        // second warning toast and no finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void secondScreenOpensScanAndClosesOnBackAndUp() {
        SecondActivity activity = Robolectric.buildActivity(SecondActivity.class).setup().get();
        activity.findViewById(IdRes.images).performClick();
        assertEquals(ImageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // A fresh instance is needed because the first one is already finishing.
        SecondActivity other = Robolectric.buildActivity(SecondActivity.class).setup().get();
        // android.R.id.home is the id sent by the action bar's up button.
        shadowOf(other).clickMenuItem(android.R.id.home);
        assertTrue(other.isFinishing());
    }
}
