/*
 * A started service that does no work of its own. start and startService both call startService.
 * Each start only returns START_STICKY, so the system recreates the service after killing it.
 */
package com.talvenor.haowan.base.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * The notification service in the ':service' process; it stays started until the system stops it.
 */
public class NotificationService extends Service
{
    public static void start(Context context)
    {
        context.startService(new Intent(context, NotificationService.class));
    }

    public static void startService(Context context)
    {
        start(context);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        // Not bindable.
        return null;
    }
}
