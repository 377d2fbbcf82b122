/*
 * The Application of the app. On start it finds this process's name, passes it to ProcessHelper,
 * then builds MainApplication and runs initApp before initStatistics. Afterwards it forwards the
 * trim-memory, low-memory, terminate and configuration calls to that MainApplication.
 */
package com.talvenor.haowan.acitivty;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Process;

import com.talvenor.haowan.base.menu.ProcessHelper;

/**
 * The app's Application: finds its process, sets up MainApplication, reports the start and
 * forwards the memory, terminate and configuration calls to it.
 */
public class MainEntry extends Application
{
    /**
     * Set once in onCreate and readable anywhere. It is null before that, or when ActivityManager
     * does not list this process.
     */
    public static String processName;

    private MainApplication mainApplication;

    @Override
    public void onCreate()
    {
        super.onCreate();
        processName = currentProcessName(this);
        // processName is stored before MainApplication is set up, so it already holds its value
        // when initApp runs.
        ProcessHelper.detectProcess(processName);
        mainApplication = new MainApplication();
        mainApplication.setApplication(this);
        mainApplication.initApp();
        mainApplication.initStatistics();
    }

    // The name of this process, as ActivityManager lists it; null if it is not listed.
    private static String currentProcessName(Context context)
    {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The process is matched by pid against the running processes of the app.
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses())
        {
            if (info.pid == Process.myPid())
            {
                return info.processName;
            }
        }
        return null;
    }

    @Override
    public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        mainApplication.handleTrimMemory(level);
    }

    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
        mainApplication.handleLowMemory();
    }

    @Override
    public void onTerminate()
    {
        // MainApplication's terminate runs before the framework's onTerminate.
        mainApplication.terminate();
        super.onTerminate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mainApplication.onConfigChanged(newConfig);
    }
}
