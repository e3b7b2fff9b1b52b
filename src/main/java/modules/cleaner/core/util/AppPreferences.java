package modules.cleaner.core.util;

import android.content.SharedPreferences;

/**
 * The app's settings. sharedPreferences is static and set once by App from the application
 * context.
 */
public class AppPreferences {
    public static SharedPreferences sharedPreferences;
}
