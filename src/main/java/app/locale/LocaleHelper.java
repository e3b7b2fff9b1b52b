/*
 * Sets a screen's resources to the language saved in settings, so resources loaded after this call
 * use that language.
 */
package app.locale;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import app.duplicate.remover.ArrayRes;
import app.duplicate.remover.prefs.LanguagePrefs;

/**
 * Applies the language saved in settings to a screen's resources as it starts.
 */
public class LocaleHelper {

    public static void apply(Activity activity) {
        Resources resources = activity.getResources();
        // Index 0, the default before any choice, picks the first code in arrLanguage.
        String language = resources.getStringArray(ArrayRes.arrLanguage)[LanguagePrefs.getInstance(activity).getIndex()];
        Configuration configuration = resources.getConfiguration();
        configuration.locale = new Locale(language);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
