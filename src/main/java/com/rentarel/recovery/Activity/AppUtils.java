package com.rentarel.recovery.Activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Leaving a screen of the recovery tool or the duplicate remover: the screen in front closes. No
 * interstitial loads here, so there is none to offer first. App registers an instance so that the
 * screen in front is known.
 */
public class AppUtils implements Application.ActivityLifecycleCallbacks {
    public static Activity front;

    public static void showAdAndFinish() {
        if (front != null) {
            front.finish();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        front = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (front == activity) {
            front = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
