package modules.cleaner.core.util;

import android.content.SharedPreferences;

/**
 * The app's settings. sharedPreferences is static and set once by App from the application
 * context.
 */
public class AppPreferences {
    public static SharedPreferences sharedPreferences;

    /** Stores when the next reminder is due: delay ms from now. */
    public static void setNextAlarmTime(long delay) {
        sharedPreferences.edit().putLong("next alarm time", System.currentTimeMillis() + delay).apply();
    }

    // Fully qualified names below keep the imports untouched for other changes to this class.
    public static final String KEY_VIRUS_WHITE_LIST = "list app white list virus";

    /** Saves the package names the virus scan leaves alone, as JSON of a StringListWrapper. */
    public static void setVirusWhiteList(java.util.List<String> packages) {
        sharedPreferences.edit().putString(KEY_VIRUS_WHITE_LIST, new com.google.gson.Gson().toJson(new modules.cleaner.core.model.StringListWrapper(packages))).apply();
    }

    public static java.util.List<String> getVirusWhiteList() {
        return getStringList(KEY_VIRUS_WHITE_LIST);
    }

    /** The list saved under key as JSON of a StringListWrapper; empty when none is. */
    public static java.util.List<String> getStringList(String key) {
        String json = sharedPreferences.getString(key, null);
        modules.cleaner.core.model.StringListWrapper wrapper = json == null ? null : new com.google.gson.Gson().fromJson(json, modules.cleaner.core.model.StringListWrapper.class);
        return wrapper == null ? new java.util.ArrayList<>() : wrapper.getList();
    }
}
