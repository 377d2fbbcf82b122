/*
 * Process-wide singleton that performs application-level setup for an Application it is handed
 * through setApplication. setApplication must run before initApp, since the init steps read the
 * static application and appContext fields. initApp returns at once outside the main and service
 * processes; otherwise it runs cache, config, skin, database, permission, HTTP, lifecycle, push,
 * notification and sticker setup in that order, logging elapsed time after several steps, and
 * marks the plugin host ready last. Other methods expose the DAO session, a main-thread Handler
 * and the time elapsed since initApp began.
 */
package com.talvenor.haowan.acitivty;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import com.talvenor.haowan.base.bean.AppDataManager;
import com.talvenor.haowan.base.cache.CacheManager;
import com.talvenor.haowan.base.constant.AppConfig;
import com.talvenor.haowan.base.http.okgo.OkGo;
import com.talvenor.haowan.base.http.okgo.cache.CacheMode;
import com.talvenor.haowan.base.log.AppLog;
import com.talvenor.haowan.base.service.CoreService;
import com.talvenor.haowan.base.service.NotificationService;
import com.talvenor.haowan.base.menu.CommonParams;
import com.talvenor.haowan.base.menu.DeviceIdUtil;
import com.talvenor.haowan.base.menu.ProcessHelper;
import com.talvenor.haowan.base.plugin.droidplugin.host.PluginHost;
import com.talvenor.haowan.bean.dao.DaoMaster;
import com.talvenor.haowan.bean.dao.DaoSession;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class MainApplication
{

    /**
     * Set by the constructor, so getInstance returns the most recently constructed object, or null
     * before any exists.
     */
    private static MainApplication instance;

    /**
     * Static and shared by all instances; null until setApplication or setAppContext runs.
     */
    private static Context appContext = null;
    private static Application application = null;
    ArrayList<Activity> activities = new ArrayList<Activity>();

    private Handler mainHandler = null;

    // 初始化开始的时间
    private long startTime;

    int activityCount = 0;

    public MainApplication()
    {
        instance = this;
    }

    public static Context getAppContext()
    {
        return appContext;
    }

    public static MainApplication getInstance()
    {
        return instance;
    }

    public static Application getApplication()
    {
        return application;
    }

    // 注册Activity生命周期回调
    private void registerLifecycleCallbacks()
    {
        // Reads the static application, so setApplication must have run; each call registers one
        // more AppLifecycleCallbacks, so running initApp twice registers two.
        application.registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this));
    }

    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private SQLiteDatabase database;
    private DaoMaster.DevOpenHelper devOpenHelper;

    /**
     * Clears the shared cache, then reports an app_has_start_time event to MobclickAgent with the
     * common parameters.
     */
    final void initStatistics()
    {
        CacheManager.getInstance().clear();
        MobclickAgent.a(getAppContext(), "app_has_start_time", CommonParams.buildCommonParams());
    }

    //http请求设置
    private void initHttpClient()
    {
        // Passes the static application, which stays null if only setAppContext was called.
        OkGo.init(application);
        try
        {
            // Sets 60000 ms connect, read and write timeouts, turns caching off and keeps cookies
            // only in memory; an exception part way through stops the chain at that call and is
            // only printed.
            OkGo.getInstance().debug("OkGo").setConnectTimeout(60000)
                    .setReadTimeOut(60000)
                    .setWriteTimeOut(60000)
                    .setCacheMode(CacheMode.NO_CACHE)
                    .setCacheTime(-1L)
                    .setCookieStore(new com.talvenor.haowan.base.http.okgo.cookie.store.MemoryCookieStore());
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void initPlaceholder()
    {
    }

    private void initNotifications()
    {
        NotificationService.start(appContext);
        CoreService.start(appContext);
    }

    private void initCoinCache()
    {
        AppDataManager.getInstance().init(5);
    }

    private void initDatabase()
    {
        //数据库初始化
        try
        {
            // Opens or creates meixiu.db; if any step throws, the trace is printed and daoSession
            // stays null, so getDaoSession then returns null.
            devOpenHelper = new DaoMaster.DevOpenHelper(appContext, "meixiu.db", null);
            database = devOpenHelper.getWritableDatabase();
            daoMaster = new DaoMaster(database);
            daoSession = daoMaster.newSession();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void initPush()
    {
        //初始化友盟推送
        MobclickAgent.a("android_id", DeviceIdUtil.getAndroidId(MainApplication.getAppContext()));
        MobclickAgent.a(appContext, MobclickAgent.EScenarioType.E_UM_GAME);

        MobclickAgent.a(true);
        MobclickAgent.b(true);

        // Together with the process check in initApp, this block runs only in the main process, so
        // the push callbacks are registered there alone.
        if (!ProcessHelper.isServiceProcess())
        {
            com.umeng.message.j.a(appContext).g();
            com.umeng.message.j mPushAgent = com.umeng.message.j.a(appContext);
            mPushAgent.a(new PushRegisterCallback(this));
            mPushAgent.a(new PushMessageHandler(this));
        }

        MobclickAgent.a(appContext, "process_start_one", CommonParams.buildCommonParams());

    }

    public void handleTrimMemory(int level)
    {
        AppLog.log("HWApplication==========onTrimMemory");
        // UI_HIDDEN only logs; each other listed level logs a warning and clears the shared cache;
        // levels not listed do nothing.
        switch (level)
        {
            case Application.TRIM_MEMORY_UI_HIDDEN:
                AppLog.info("Application moved to background");
                break;
            case Application.TRIM_MEMORY_COMPLETE:
            case Application.TRIM_MEMORY_MODERATE:
            case Application.TRIM_MEMORY_BACKGROUND:
            case Application.TRIM_MEMORY_RUNNING_CRITICAL:
            case Application.TRIM_MEMORY_RUNNING_LOW:
            case Application.TRIM_MEMORY_RUNNING_MODERATE:
                AppLog.warn("Process running low on memory (state=" + level + ")");
                CacheManager.getInstance().clear();
                break;
        }
    }

    public void setApplication(Application application)
    {
        // Also overwrites appContext with the application's context, so whichever of
        // setApplication and setAppContext runs last decides appContext.
        this.application = application;
        appContext = application.getApplicationContext();
    }

    public void setAppContext(Context appContext)
    {
        this.appContext = appContext;
    }

    public void onConfigChanged(Configuration configuration)
    {
        synchronized (activities)
        {
            for (Activity activity : activities)
            {
            }
        }
    }

    public void initApp()
    {

        // Leaves everything uninitialised in any process that is neither main nor service.
        if (!ProcessHelper.isMainProcess() && !ProcessHelper.isServiceProcess())
        {
            AppLog.info("HWApplication  \u5176\u4ed6\u8fdb\u7a0b\u8fdb\u4e0d\u6267\u884c\u4efb\u4f55\u64cd\u4f5c");
            return;
        }
        // startTime is set here, so before initApp runs getElapsedSinceStart measures from 0,
        // returning the full current time in milliseconds.
        startTime = System.currentTimeMillis();
        AppLog.info("HWApplication ====00000000000000000====\u521d\u59cb\u5316\u82b1\u8d39\u7684\u65f6\u95f4\u4e3a\uff1a" + (System.currentTimeMillis() - startTime));

        AppLog.info("HWApplication ====11111111111111111====\u521d\u59cb\u5316\u82b1\u8d39\u7684\u65f6\u95f4\u4e3a\uff1a" + (System.currentTimeMillis() - startTime));

        initCoinCache();
        AppConfig.getInstance().init(appContext);
        AppLog.info("HWApplication =====222222222222222222===\u521d\u59cb\u5316\u82b1\u8d39\u7684\u65f6\u95f4\u4e3a\uff1a" + (System.currentTimeMillis() - startTime));

        // 初始的骨肤方案
        skin.support.e.a(getAppContext()).d();
        AppLog.info("HWApplication =====33333333333333===\u521d\u59cb\u5316\u5171\u8d39\u7684\u65f6\u95f4\u4e3a\uff1a" + (System.currentTimeMillis() - startTime));
        //数据库初始化
        initDatabase();
        AppLog.info("HWApplication ====444444444444444====\u521d\u59cb\u5316\u82b1\u8d39\u7684\u65f6\u95f4\u4e3a\uff1a" + (System.currentTimeMillis() - startTime));
        initPlaceholder();
        AppLog.info("HWApplication =====55555555555555===\u521d\u59cb\u5316\u82b1\u8d39\u7684\u65f6\u95f4\u4e3a\uff1a" + (System.currentTimeMillis() - startTime));
        //初始化权限客户端
        com.karumi.dexter.Dexter.initialize(appContext);

        AppLog.info("HWApplication =====666666666666666===\u521d\u59cb\u5316\u82b1\u8d39\u7684\u65f6\u95f4\u4e3a\uff1a" + (System.currentTimeMillis() - startTime));

        initHttpClient();

        registerLifecycleCallbacks();
        AppLog.info("HWApplication =====777777777777777===\u521d\u59cb\u5316\u82b1\u8d39\u7684\u65f6\u95f4\u4e3a\uff1a" + (System.currentTimeMillis() - startTime));

        initPush();

        initNotifications();

        com.dalrerio.emoji.StickerModule.init(MainApplication.getApplication());

        // Runs last, once every earlier step has returned.
        PluginHost.getInstance().markReady();
    }

    //返回数据库会话
    public DaoSession getDaoSession()
    {
        // Null before initApp runs or when database setup failed.
        return daoSession;
    }

    //返回自初始化开始经过的时间
    public long getElapsedSinceStart()
    {
        return System.currentTimeMillis() - startTime;
    }

    //返回主线程的处理程序
    public Handler getMainHandler()
    {
        // Created on first call from appContext's main looper, so appContext must be set by then;
        // later calls return the same Handler.
        if (mainHandler == null)
        {
            synchronized (MainApplication.class)
            {
                mainHandler = new Handler(appContext.getMainLooper());
            }
        }
        return mainHandler;
    }

    public void terminate()
    {
        // Releases AppDataManager, then calls MobclickAgent.a() and c(appContext); appContext must
        // still be set.
        AppDataManager.getInstance().release();
        MobclickAgent.a();
        MobclickAgent.c(appContext);
        AppLog.log("\u7a0b\u5e8f\u5df2\u7ecf\u7ec8\u6b62\uff0c\u5e76\u4e14\u8c03\u7528\u4e86onTerminate\uff0c\u91ca\u653e\u4e86\u8d44\u6e90");
    }

    public void handleLowMemory()
    {
        AppLog.log("HWApplication==========onLowMemory");
    }
}
