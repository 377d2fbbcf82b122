package com.talvenor.haowan.base.http.okgo;

import android.app.Application;

import com.talvenor.haowan.base.http.okgo.cache.CacheMode;
import com.talvenor.haowan.base.http.okgo.cookie.store.b;

/**
 * The app's http client settings, set once at start through chained calls.
 */
public class OkGo
{
    private static final OkGo instance = new OkGo();

    private Application context;
    private String debugTag;
    private int connectTimeout;
    private int readTimeout;
    private int writeTimeout;
    private CacheMode cacheMode;
    private long cacheTime;
    private b cookieStore;

    /** init: the application the client works for */
    public static void a(Application application)
    {
        instance.context = application;
    }

    /** getInstance */
    public static OkGo a()
    {
        return instance;
    }

    /** debug: the log tag of the client's requests */
    public OkGo c(String tag)
    {
        debugTag = tag;
        return this;
    }

    /** setConnectTimeout, in milliseconds */
    public OkGo c(int millis)
    {
        connectTimeout = millis;
        return this;
    }

    /** setReadTimeOut, in milliseconds */
    public OkGo a(int millis)
    {
        readTimeout = millis;
        return this;
    }

    /** setWriteTimeOut, in milliseconds */
    public OkGo b(int millis)
    {
        writeTimeout = millis;
        return this;
    }

    /** setCacheMode */
    public OkGo a(CacheMode mode)
    {
        cacheMode = mode;
        return this;
    }

    /** setCacheTime, in milliseconds; -1 keeps entries for ever */
    public OkGo a(long millis)
    {
        cacheTime = millis;
        return this;
    }

    /** setCookieStore */
    public OkGo a(b store)
    {
        cookieStore = store;
        return this;
    }
}
