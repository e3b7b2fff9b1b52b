/*
 * Walks the rate dialog's three buttons under Robolectric. Rate, reached through a back press on
 * the main screen, records that the user rated and opens the store page. Feedback, on a dialog
 * built by hand with an address and subject, starts a mail intent. Leave closes the dialog and
 * finishes the activity. Started intents are read from the activity's shadow.
 */
package modules.rate.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import com.newimax.cleaner.R;
import com.ralbelio.cleanmasternew.screen.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import modules.cleaner.core.event.bus.EventBus;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    @Test
    public void rateFeedbackAndLeave() {
        // The shared event bus keeps listeners between tests, so they are cleared before the main
        // screen registers its own.
        EventBus.getInstance().listeners.clear();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back on the main screen opens the rate dialog instead of leaving.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_rate).performClick();
        // Rating stores Show_rate as true in the default preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("Show_rate", false));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.newimax.cleaner", store.getDataString());

        RateDialog dialog = new RateDialog(activity, "help@example.com", "About the app", 1);
        dialog.show();
        // Feedback starts a SENDTO intent whose mailto address and subject come from the
        // constructor's arguments, and the activity stays open.
        dialog.findViewById(R.id.btn_feedback).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@example.com", mail.getDataString());
        assertEquals("About the app", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertFalse(activity.isFinishing());

        // The same dialog is shown again to test the last button.
        dialog.show();
        dialog.findViewById(R.id.btn_leave).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
