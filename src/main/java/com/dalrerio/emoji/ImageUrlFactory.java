package com.dalrerio.emoji;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;

/**
 * Where the image loader finds sticker images, and how it shows them.
 */
public class ImageUrlFactory {

    /**
     * Shared with StickerCategory, which lists the same folder, so addresses and listings agree.
     */
    static final String STICKER_DIR = "sticker/";

    private static final ImageUrlFactory instance = new ImageUrlFactory();

    public static ImageUrlFactory getInstance() {
        return instance;
    }

    // The sticker's image in the app's assets.
    public String getStickerUri(String category, String name) {
        return "assets://" + STICKER_DIR + category + "/" + name;
    }

    // Images kept in memory and scaled to size x size pixels before they are shown.
    public DisplayImageOptions createDisplayOptions(final int size) {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .preProcessor(new BitmapProcessor() {
                    public Bitmap process(Bitmap bitmap) {
                        // The pre-processor runs before caching, so the memory cache holds the
                        // size by size copy. The aspect ratio isn't kept.
                        return Bitmap.createScaledBitmap(bitmap, size, size, true);
                    }
                })
                .build();
    }
}
