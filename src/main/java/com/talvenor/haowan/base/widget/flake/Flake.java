/*
 * Creates one falling sprite with a random size, start point, fall speed and spin, and gives it a
 * copy of the source bitmap scaled to its size. Scaled copies are shared through a static cache
 * keyed by width. clearCache recycles every cached copy and empties the cache, so flakes made
 * before the call hold recycled bitmaps.
 */
package com.talvenor.haowan.base.widget.flake;

import android.content.Context;
import android.graphics.Bitmap;

import com.talvenor.haowan.base.menu.DensityUtil;

import java.util.HashMap;

public class Flake {
    int width;
    int height;
    float positionX;
    float positionY;
    float rotation;
    float fallSpeed;
    float spinSpeed;
    boolean offscreen;
    Bitmap bitmap;

    /**
     * Keyed by width alone, because height follows from the source bitmap's aspect ratio; this
     * holds only while a single source bitmap is used between clears.
     */
    static HashMap<Integer, Bitmap> scaledBitmapCache = new HashMap<>();

    static Flake create(float containWidth, Bitmap bitmap, Context context) {

        Flake flake = new Flake();

        flake.width = (int) (5 + (float) Math.random() * DensityUtil.dpToPx(context, 25f));
        flake.height = (int) (flake.width * ((float) bitmap.getHeight() / bitmap.getWidth()));

        flake.positionX = (float) Math.random() * (containWidth - flake.width);
        // The flake starts one to two of its own heights above the top edge. For example, a height
        // of 20 gives a y between -40 and -20.
        flake.positionY = 0 - (flake.height + (float)Math.random() * flake.height);
        // Speeds are per second: fall is 50 to 200 px/s, rotation starts between -90 and 90
        // degrees, and spin is -45 to 45 degrees/s.
        flake.fallSpeed = 150 * (float) Math.random() + 50;

        flake.rotation = 180 * (float) Math.random() - 90;
        flake.spinSpeed = 90 * (float) Math.random() - 45;

        flake.bitmap = scaledBitmapCache.get(flake.width);
        if (flake.bitmap == null) {
            flake.bitmap = Bitmap.createScaledBitmap(bitmap
                    , flake.width
                    , flake.height
                    , true);
            scaledBitmapCache.put(flake.width, flake.bitmap);
        }
        return flake;
    }

    public static void clearCache() {
        for (Bitmap cacheBitmap : scaledBitmapCache.values()) {
            cacheBitmap.recycle();
        }
        scaledBitmapCache.clear();
    }
}
