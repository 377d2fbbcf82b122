/*
 * A single entry point for clearing caches. clear empties the memory cache of the image loader
 * when that loader has been set up.
 */
package com.talvenor.haowan.base.cache;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The app's memory caches: clear drops the images the image loader keeps in memory.
 */
public class CacheManager
{
    private static final CacheManager instance = new CacheManager();

    public static CacheManager getInstance()
    {
        return instance;
    }

    public void clear()
    {
        ImageLoader loader = ImageLoader.getInstance();
        // Before the loader has been initialised there is no cache to clear, so the call is
        // skipped.
        if (loader.isInited())
        {
            loader.clearMemoryCache();
        }
    }
}
