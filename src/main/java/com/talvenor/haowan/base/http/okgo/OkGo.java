/*
 * Holds the app-wide http settings in one instance that is built when the class loads. init stores
 * the application on it. getInstance returns that same object, and each setter stores one value
 * and returns the object, so calls chain as in
 * OkGo.getInstance().debug(tag).setConnectTimeout(15000). No value is checked: unset fields stay
 * null or 0, and a later call overwrites an earlier one.
 */
package com.talvenor.haowan.base.http.okgo;

import android.app.Application;

import com.talvenor.haowan.base.http.okgo.cache.CacheMode;
import com.talvenor.haowan.base.http.okgo.cookie.store.MemoryCookieStore;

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
    /**
     * The store is kept by reference as given.
     */
    private MemoryCookieStore cookieStore;

    /** The application the client works for. */
    public static void init(Application application)
    {
        // Works before or after the setters, since the instance already exists.
        instance.context = application;
    }

    public static OkGo getInstance()
    {
        return instance;
    }

    /** The log tag of the client's requests. */
    public OkGo debug(String tag)
    {
        debugTag = tag;
        return this;
    }

    /** In milliseconds. */
    public OkGo setConnectTimeout(int millis)
    {
        connectTimeout = millis;
        return this;
    }

    /** In milliseconds. */
    public OkGo setReadTimeOut(int millis)
    {
        readTimeout = millis;
        return this;
    }

    /** In milliseconds. */
    public OkGo setWriteTimeOut(int millis)
    {
        writeTimeout = millis;
        return this;
    }

    public OkGo setCacheMode(CacheMode mode)
    {
        cacheMode = mode;
        return this;
    }

    /** In milliseconds; -1 keeps entries for ever. */
    public OkGo setCacheTime(long millis)
    {
        cacheTime = millis;
        return this;
    }

    public OkGo setCookieStore(MemoryCookieStore store)
    {
        cookieStore = store;
        return this;
    }
}
