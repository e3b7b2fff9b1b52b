package modules.cleaner.core.util;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import modules.cleaner.core.model.StringListWrapper;

/**
 * The app's settings. sharedPreferences is static and set once by App from the application
 * context.
 */
public class AppPreferences {
    public static SharedPreferences sharedPreferences;
    public static final String KEY_VIRUS_WHITE_LIST = "list app white list virus";

    /** Stores when the next reminder is due: delay ms from now. */
    public static void setNextAlarmTime(long delay) {
        sharedPreferences.edit().putLong("next alarm time", System.currentTimeMillis() + delay).apply();
    }

    /** Saves the package names the virus scan leaves alone, as JSON of a StringListWrapper. */
    public static void setVirusWhiteList(List<String> packages) {
        sharedPreferences.edit().putString(KEY_VIRUS_WHITE_LIST, new Gson().toJson(new StringListWrapper(packages))).apply();
    }

    public static List<String> getVirusWhiteList() {
        return getStringList(KEY_VIRUS_WHITE_LIST);
    }

    /** The list saved under key as JSON of a StringListWrapper; empty when none is. */
    public static List<String> getStringList(String key) {
        String json = sharedPreferences.getString(key, null);
        StringListWrapper wrapper = json == null ? null : new Gson().fromJson(json, StringListWrapper.class);
        return wrapper == null ? new ArrayList<>() : wrapper.getList();
    }
}
