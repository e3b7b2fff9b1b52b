package lib.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import modules.cleaner.core.alarm.AlarmScheduler;
import modules.cleaner.core.util.ScreenRouter;

/**
 * Sets a function's reminder to repeat.
 */
public class AlarmUtils {

    /** Arms the reminder of the function with this action, first in delay ms, then every delay ms. */
    public static void setAlarm(Context context, String action, long delay) {
        ScreenRouter.ScreenFunction function = ScreenRouter.fromAlarmAction(action);
        if (function == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, delay,
                AlarmScheduler.reminder(context, function, PendingIntent.FLAG_UPDATE_CURRENT));
    }
}
