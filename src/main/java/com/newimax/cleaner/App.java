package com.newimax.cleaner;

import android.app.Application;
import android.preference.PreferenceManager;

import com.rentarel.recovery.Activity.AppUtils;

import modules.cleaner.core.util.AppPreferences;

/**
 * Sets up, once for the whole app, the shared preferences that AppPreferences reads and the
 * tracking of the screen in front that AppUtils finishes.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppPreferences.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        registerActivityLifecycleCallbacks(new AppUtils());
    }
}
