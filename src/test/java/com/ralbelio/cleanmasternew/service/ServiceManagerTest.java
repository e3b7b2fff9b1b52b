/*
 * Checks how the reminder service arms its alarms, using Robolectric's shadow alarm manager.
 * reminders() reads every scheduled alarm back into a map from the code in its pending intent's
 * extra to its repeat interval. Each test compares that map after starting the service. The first
 * test starts the service on its own. The second first launches the main screen as if from a
 * reminder, then starts the service twice.
 */
package com.ralbelio.cleanmasternew.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.ralbelio.cleanmasternew.screen.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.HashMap;
import java.util.Map;

import modules.cleaner.core.event.bus.EventBus;

@RunWith(RobolectricTestRunner.class)
public class ServiceManagerTest {

    /** Each armed reminder's interval, by the code it opens. */
    private static Map<Integer, Long> reminders() {
        Context context = RuntimeEnvironment.getApplication();
        Map<Integer, Long> reminders = new HashMap<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            // Entries are keyed by code, so two alarms with the same code collapse into one entry.
            // A size of 4 therefore means four distinct codes, and an alarm whose intent lacks the
            // extra lands under 0.
            reminders.put(shadowOf(alarm.operation).getSavedIntent().getIntExtra("alarm open funtion", 0), alarm.getIntervalMs());
        }
        return reminders;
    }

    @Test
    public void armsTheFourRemindersThenStops() {
        ServiceManager service = Robolectric.buildService(ServiceManager.class).create().startCommand(0, 1).get();
        Map<Integer, Long> reminders = reminders();
        assertEquals(4, reminders.size());
        for (int code = 10004; code <= 10007; code++) {
            // The shadow reports an interval of 0 for an alarm set without repeating, so each of
            // 10004 to 10007 fires once.
            assertEquals(Long.valueOf(0), reminders.get(code));
        }
        // After arming the alarms, the service has stopped itself rather than staying alive.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void leavesArmedRemindersAlone() {
        // The event bus is a shared singleton, so listeners left by earlier tests are dropped
        // before the main screen registers its own.
        EventBus.getInstance().listeners.clear();
        Intent alarmLaunch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("alarm open funtion", 10004);
        Robolectric.buildActivity(MainActivity.class, alarmLaunch).setup();
        Robolectric.buildService(ServiceManager.class).create().startCommand(0, 1);
        // A second start with a new start id must not turn 10004 back into a one-shot alarm.
        Robolectric.buildService(ServiceManager.class).create().startCommand(0, 2);
        Map<Integer, Long> reminders = reminders();
        assertEquals(4, reminders.size());
        // 7,200,000 ms is two hours: the launch carrying code 10004 leaves that reminder
        // repeating, and the two later service starts keep it so.
        assertEquals(Long.valueOf(7200000L), reminders.get(10004));
    }
}
