package modules.cleaner.core.util;

import com.newimax.cleaner.R;

/**
 * The cleaner's functions: each one's code (in launch extras and reminders), title and reminder
 * action, and the lists the tools page shows.
 */
public class ScreenRouter {

    /**
     * A function the main screen runs and whose result it opens.
     */
    public enum ScreenFunction {
        PHONE_BOOST(10004, R.string.phone_boost, "alarm phone boost"),
        CPU_COOLER(10005, R.string.cpu_cooler, "alarm cpu cooler"),
        POWER_SAVING(10006, R.string.power_saving, "alarm battery save"),
        JUNK_FILES(10007, R.string.junk_files, null),
        DEEP_CLEAN(10008, R.string.deep_clean, null);

        public final int code;
        public final int title;
        public final String alarmAction;

        ScreenFunction(int code, int title, String alarmAction) {
            this.code = code;
            this.title = title;
            this.alarmAction = alarmAction;
        }
    }

    /** The functions with a reminder, listed first on the tools page. */
    public static final ScreenFunction[] toolFunctions = {ScreenFunction.PHONE_BOOST,
            ScreenFunction.CPU_COOLER, ScreenFunction.POWER_SAVING, ScreenFunction.JUNK_FILES};
    public static final ScreenFunction[] moreFunctions = {ScreenFunction.DEEP_CLEAN};

    /** The function with this code, or null. */
    public static ScreenFunction fromCode(int code) {
        for (ScreenFunction function : ScreenFunction.values()) {
            if (function.code == code) {
                return function;
            }
        }
        return null;
    }

    /** The function whose reminder has this action, or null. */
    public static ScreenFunction fromAlarmAction(String action) {
        for (ScreenFunction function : ScreenFunction.values()) {
            if (function.alarmAction != null && function.alarmAction.equals(action)) {
                return function;
            }
        }
        return null;
    }
}
