package app.duplicate.remover.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chosen language, kept as an index into arrLanguage; 0 until one is chosen.
 */
public class LanguagePrefs {
    public final SharedPreferences preferences;

    public LanguagePrefs(Context context) {
        preferences = context.getSharedPreferences("language", Context.MODE_PRIVATE);
    }

    public static LanguagePrefs getInstance(Context context) {
        return new LanguagePrefs(context);
    }

    public int getIndex() {
        return preferences.getInt("index", 0);
    }

    public void setIndex(int index) {
        preferences.edit().putInt("index", index).apply();
    }
}
