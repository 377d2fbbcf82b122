/*
 * Registered with the application, it adds each activity on creation and removes it on
 * destruction. It also counts starts minus stops, so a count of zero means no activity is started.
 */
package com.talvenor.haowan.acitivty;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps MainApplication's list of live activities and its count of started ones.
 */
class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks
{
    final MainApplication app;

    AppLifecycleCallbacks(MainApplication app)
    {
        this.app = app;
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
        // The list is locked on add and remove, so code that reads it must lock the same object.
        synchronized (app.activities)
        {
            app.activities.add(activity);
        }
    }

    public void onActivityStarted(Activity activity)
    {
        // Starts and stops pair up: with two activities started and one stopped, the count is 1.
        app.activityCount++;
    }

    public void onActivityResumed(Activity activity)
    {
    }

    public void onActivityPaused(Activity activity)
    {
    }

    public void onActivityStopped(Activity activity)
    {
        app.activityCount--;
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {
    }

    public void onActivityDestroyed(Activity activity)
    {
        synchronized (app.activities)
        {
            app.activities.remove(activity);
        }
    }
}
