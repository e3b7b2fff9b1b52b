package modules.cleaner.core.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.ralbelio.cleanmasternew.screen.main.MainActivity;

import modules.cleaner.core.util.ScreenRouter;

/**
 * Arms the functions' reminders. A reminder opens MainActivity with "alarm open funtion" set to
 * its function's code; each function has one, so arming it again moves it.
 */
public class AlarmScheduler {

    /** A reminder comes 2 hours after it is armed. */
    public static final long REMIND_AFTER = 7200000L;

    private static final AlarmScheduler INSTANCE = new AlarmScheduler();

    /** The application context, set by App. */
    public Context context;

    public static AlarmScheduler getInstance() {
        return INSTANCE;
    }

    /** Arms, REMIND_AFTER from now, the reminder of the function with this code. */
    public void schedule(int code) {
        ScreenRouter.ScreenFunction function = ScreenRouter.fromCode(code);
        if (function == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + REMIND_AFTER,
                reminder(context, function, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /**
     * The function's reminder; with PendingIntent.FLAG_NO_CREATE, null while none is armed.
     */
    public static PendingIntent reminder(Context context, ScreenRouter.ScreenFunction function, int flags) {
        Intent intent = new Intent(context, MainActivity.class)
                .putExtra("alarm open funtion", function.code)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, function.code, intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }
}
