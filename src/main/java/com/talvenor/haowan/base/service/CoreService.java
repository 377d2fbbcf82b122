/*
 * A started service that, on every start, asks OnAlarmReceiver for an alarm five minutes ahead.
 * start, startService and handleAlarm all start it the same way; handleAlarm logs first.
 */
package com.talvenor.haowan.base.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.talvenor.haowan.base.log.AppLog;
import com.talvenor.haowan.base.receiver.OnAlarmReceiver;

/**
 * The app's background service in the ':service' process. Each start schedules the next alarm,
 * and the alarm starts it again.
 */
public class CoreService extends Service
{
    /**
     * 5 * 60 * 1000 = 300000 ms.
     */
    static final long ALARM_INTERVAL = 5 * 60 * 1000L;

    public static void start(Context context)
    {
        context.startService(new Intent(context, CoreService.class));
    }

    public static void startService(Context context)
    {
        start(context);
    }

    public static void handleAlarm(Context context)
    {
        AppLog.log("CoreService", "handleAlarm");
        start(context);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        OnAlarmReceiver.startAlarm(this, System.currentTimeMillis() + ALARM_INTERVAL, "CoreService");
        // Asks the system to recreate the service if it kills the process.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        // Not bindable; the service is only started.
        return null;
    }
}
