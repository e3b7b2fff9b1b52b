package com.ralbelio.cleanmasternew.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import modules.cleaner.core.alarm.AlarmScheduler;
import modules.cleaner.core.util.ScreenRouter;

/**
 * Started with the main screen: arms each tool function's reminder that is not armed yet, then
 * stops.
 */
public class ServiceManager extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        for (ScreenRouter.ScreenFunction function : ScreenRouter.toolFunctions) {
            if (AlarmScheduler.reminder(this, function, PendingIntent.FLAG_NO_CREATE) == null) {
                AlarmScheduler.getInstance().schedule(function.code);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
