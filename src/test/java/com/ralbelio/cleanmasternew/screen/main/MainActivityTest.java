/*
 * Robolectric tests of the cleaner's main screen, driven through clicks, back presses and launch
 * extras. They cover the bottom bar's pages and toolbar title, the personal page's rows, and back,
 * which returns home, asks for a rating or closes. They also check launch extras that open a
 * function's result, alarm launches that re-arm a reminder, and tool rows that run under the
 * deep-boost overlay. The last test covers how RefreshEvent updates the home figures and how the
 * bus drops the screen on destroy.
 */
package com.ralbelio.cleanmasternew.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.newimax.cleaner.R;
import com.ralbelio.cleanmasternew.screen.listAppSelect.AppSelectActivity;
import com.ralbelio.cleanmasternew.service.ServiceManager;
import com.welrozo.duplicatefileremover.NoFileActiviy;
import com.welrozo.duplicatefileremover.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import modules.cleaner.core.event.bus.EventBus;
import modules.cleaner.core.event.bus.events.RefreshEvent;
import modules.cleaner.core.util.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The reminder delay AlarmScheduler.REMIND_AFTER uses: 2 × 60 × 60 × 1000 = 7200000 ms.
     */
    private static final long TWO_HOURS = 7200000L;

    @Before
    public void clearBus() {
        // The bus is static: activities of earlier tests, never destroyed, would still listen.
        EventBus.getInstance().listeners.clear();
    }

    /**
     * setup takes the activity through create, start and resume, so launch extras have already
     * been handled when it returns.
     */
    private static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static Intent launch() {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    }

    /**
     * Idling after the click runs any work the click posted. When no view shows the text, findText
     * returns null and performClick throws a NullPointerException.
     */
    private static void click(View root, String text) {
        findText(root, text).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search in child index order. It returns the first TextView whose text matches by
     * content, so any CharSequence type, spanned or not, compares equal.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Each call takes the next started intent off the shadow's queue, checks it targets the result
     * screen, and returns the title extra that BaseActivity.openScreen sets.
     */
    private static String resultTitle(MainActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoFileActiviy.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("title_tool_bar");
    }

    /**
     * The tests count this list to see how many reminders are armed and read each alarm's trigger
     * time, interval and PendingIntent.
     */
    private static List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        Context context = RuntimeEnvironment.getApplication();
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    /**
     * The tests expect 2 views while the deep-boost overlay shows and 1 once it has gone.
     */
    private static List<View> windows(MainActivity activity) {
        return ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
    }

    @Test
    public void bottomBarSwitchesPagesAndTitleAndOpensPhotoRecovery() {
        MainActivity activity = start(launch());
        assertEquals("Home", activity.tvTitleToolbar.getText().toString());
        // Starting the screen starts ServiceManager and opens no other activity.
        assertEquals(ServiceManager.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Tools is page 1 and the personal page is page 2, and each tap also sets the toolbar
        // title.
        activity.findViewById(R.id.navigation_tools).performClick();
        assertEquals(1, activity.mViewPagerHome.getCurrentItem());
        assertEquals("Tools", activity.tvTitleToolbar.getText().toString());
        activity.findViewById(R.id.navigation_persional).performClick();
        assertEquals(2, activity.mViewPagerHome.getCurrentItem());

        // The recovery tab opens the recovery tool's own MainActivity instead of switching page.
        activity.findViewById(R.id.navigation_recovery).performClick();
        assertEquals(com.rentarel.recovery.Activity.MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void personalRowsOpenAppSelectWithTheirTypeAndSettings() {
        MainActivity activity = start(launch());
        activity.findViewById(R.id.navigation_persional).performClick();
        // The Game boost row opens AppSelectActivity with SelectType.GAME_BOOST as the
        // serializable select type extra.
        click(activity.getWindow().getDecorView(), "Game boost");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppSelectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AppSelectActivity.SelectType.GAME_BOOST, next.getSerializableExtra("select type"));
        click(activity.getWindow().getDecorView(), "Settings");
        assertEquals(SettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backReturnsHomeThenClosesOffline() {
        MainActivity activity = start(launch());
        activity.findViewById(R.id.navigation_tools).performClick();
        // Back on a page other than home returns to page 0 and resets the title without finishing.
        activity.onBackPressed();
        assertEquals(0, activity.mViewPagerHome.getCurrentItem());
        assertEquals("Home", activity.tvTitleToolbar.getText().toString());
        assertFalse(activity.isFinishing());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, back on home finishes at once and shows no rating dialog.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnHomeAsksForARatingOnlyOnlineAndUntilRated() {
        MainActivity activity = start(launch());
        // No network is set here, so the test relies on the default connectivity having one
        // active. The first back then shows the rating dialog and keeps the screen.
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());

        ShadowDialog.getLatestDialog().dismiss();
        // Once Show_rate is true, which RateDialog's rate button also sets, back on home finishes
        // without the dialog.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("Show_rate", true).apply();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchExtrasOpenTheirResults() {
        // Code 10005 is CPU_COOLER: its result opens at once and the pager stays on home.
        MainActivity result = start(launch().putExtra("data open result screen", 10005));
        assertEquals("CPU Cooler", resultTitle(result));
        assertEquals(0, result.mViewPagerHome.getCurrentItem());

        // Code 10004 is PHONE_BOOST. The pager moves to the tools page, and the result is only
        // started after the main looper idles.
        MainActivity function = start(launch().putExtra("data open function", 10004));
        assertEquals(1, function.mViewPagerHome.getCurrentItem());
        ShadowLooper.idleMainLooper();
        assertEquals("Phone Boost", resultTitle(function));

        // The deep clean flag opens Deep Clean's result on the tools page, with no idling needed.
        MainActivity deepClean = start(launch().putExtra("result deep clean data", true));
        assertEquals(1, deepClean.mViewPagerHome.getCurrentItem());
        assertEquals("Deep Clean", resultTitle(deepClean));
    }

    @Test
    public void alarmLaunchOpensTheFunctionAndRearmsItsReminder() {
        // Code 10006 is POWER_SAVING, which has an alarm action, so its reminder is re-armed as
        // repeating every 2 hours.
        MainActivity activity = start(launch().putExtra("alarm open funtion", 10006));
        assertEquals("Power Saving", resultTitle(activity));
        long now = System.currentTimeMillis();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().get(0);
        assertEquals(1, alarms().size());
        // Trigger times are checked within 10 s of now plus 2 h, because now is read after the
        // activity has set the alarm.
        assertEquals(now + TWO_HOURS, alarm.getTriggerAtMs(), 10000);
        assertEquals(TWO_HOURS, alarm.getIntervalMs());
        // The operation is AlarmScheduler.reminder's PendingIntent: an activity intent for
        // MainActivity carrying the function's code.
        Intent reminder = shadowOf(alarm.operation).getSavedIntent();
        assertTrue(shadowOf(alarm.operation).isActivityIntent());
        assertEquals(MainActivity.class.getName(), reminder.getComponent().getClassName());
        assertEquals(10006, reminder.getIntExtra("alarm open funtion", 0));
        // The due time is also stored, as AppPreferences.setNextAlarmTime(7200000) writes it.
        assertEquals(now + TWO_HOURS, AppPreferences.sharedPreferences.getLong("next alarm time", 0), 10000);
    }

    @Test
    public void junkFilesAlarmOnlyArmsItsReminderOnceAndUnknownCodesNothing() {
        // Code 10007 is JUNK_FILES, which has no alarm action. Its reminder is armed once, with
        // interval 0, in the way AlarmScheduler.schedule sets it, and next alarm time is never
        // written.
        assertEquals("Junk Files", resultTitle(start(launch().putExtra("alarm open funtion", 10007))));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().get(0);
        assertEquals(1, alarms().size());
        assertEquals(0, alarm.getIntervalMs());
        assertEquals(System.currentTimeMillis() + TWO_HOURS, alarm.getTriggerAtMs(), 10000);
        assertEquals(10007, shadowOf(alarm.operation).getSavedIntent().getIntExtra("alarm open funtion", 0));
        assertFalse(AppPreferences.sharedPreferences.contains("next alarm time"));

        // 12345 matches no function, so no alarm is added and no result opens.
        MainActivity unknown = start(launch().putExtra("alarm open funtion", 12345));
        assertEquals(1, alarms().size());
        assertNull(shadowOf(unknown).getNextStartedActivity());
    }

    @Test
    public void toolRowRunsTheFunctionUnderTheOverlayThenOpensItsResult() {
        MainActivity activity = start(launch());
        activity.findViewById(R.id.navigation_tools).performClick();
        // Tapping a tool row adds the overlay as a second window and opens nothing until the scan
        // ends.
        findText(activity.getWindow().getDecorView(), "Junk Files").performClick();
        assertEquals(2, windows(activity).size());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Idling lets the overlay's scan reach its end callback, which opens the result. The
        // window count only drops back to 1 after 2 more seconds of looper time.
        ShadowLooper.idleMainLooper();
        assertEquals("Junk Files", resultTitle(activity));
        shadowOf(activity.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(1, windows(activity).size());
    }

    @Test
    public void refreshEventRereadsMemoryAndTheBusDropsTheScreenOnDestroy() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch()).setup();
        MainActivity activity = controller.get();
        // With 1000 free of 4000, 3000 is used, and 3000 / 4000 = 75%. The home memory ring shows
        // that once the RefreshEvent is handled.
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = 4000;
        info.availMem = 1000;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
        EventBus.getInstance().post(new RefreshEvent());
        ShadowLooper.idleMainLooper();
        assertEquals("75%", activity.homeFragment.progressMemory.getLabel());
        // The screen is the bus's only listener, because clearBus emptied the list before this
        // test.
        assertEquals(1, EventBus.getInstance().listeners.size());

        // Destroying the screen must remove it from the static bus, or later posts would still
        // reach it.
        controller.pause().stop().destroy();
        assertFalse(EventBus.getInstance().listeners.contains(activity));
    }
}
