package com.newimax.cleaner;

import android.app.Application;
import android.preference.PreferenceManager;

import com.rentarel.recovery.Activity.AppUtils;

import modules.cleaner.core.alarm.AlarmScheduler;
import modules.cleaner.core.util.AppPreferences;

/**
 * Sets up, once for the whole app, the shared preferences that AppPreferences reads and the
 * tracking of the screen in front that AppUtils finishes, and the context AlarmScheduler arms
 * reminders with.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppPreferences.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        registerActivityLifecycleCallbacks(new AppUtils());
        AlarmScheduler.getInstance().context = this;
    }
}
