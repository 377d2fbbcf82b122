/*
 * Sets up the shared image loader with default settings. Call it before any sticker image is
 * shown.
 */
package com.dalrerio.emoji;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Sets the sticker module up for an application.
 */
public class StickerModule {

    /** The image loader that shows sticker thumbnails works for the given application. */
    public static void init(Application application) {
        ImageLoader loader = ImageLoader.getInstance();
        if (loader.isInited()) {
            // Set up for an earlier application: the loader must work with this one.
            loader.destroy();
        }
        // The loader is destroyed first because init on a loader that is already set up keeps its
        // old configuration.
        loader.init(ImageLoaderConfiguration.createDefault(application));
    }
}
