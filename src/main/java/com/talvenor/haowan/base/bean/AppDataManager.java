/*
 * Holds a single app-wide LruCache of coin entries. init creates the cache, and release empties it
 * and drops it. Both methods are synchronized on the one instance.
 */
package com.talvenor.haowan.base.bean;

import android.util.LruCache;

/**
 * App-wide data kept in memory: the coin cache, set up at start and released at terminate.
 */
public class AppDataManager
{
    private static final AppDataManager instance = new AppDataManager();

    /**
     * Null before init and after release.
     */
    private LruCache<String, Object> coinCache;

    public static AppDataManager getInstance()
    {
        return instance;
    }

    // Keeps at most size coin entries, the least recently used dropped first.
    public synchronized void init(int size)
    {
        // Calling init again replaces the cache and drops the entries of the old one. A size of 3
        // keeps the three most recently used keys.
        coinCache = new LruCache<String, Object>(size);
    }

    public synchronized void release()
    {
        // Calling release before init, or calling it twice, does nothing.
        if (coinCache != null)
        {
            coinCache.evictAll();
            coinCache = null;
        }
    }
}
