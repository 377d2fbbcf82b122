/*
 * Builds a category's sticker list once, at construction, from the asset folder listing.
 */
package com.dalrerio.emoji;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A sticker category: the images shipped in the assets folder sticker/name, in name order.
 */
public class StickerCategory {

    private final List<StickerItem> stickers = new ArrayList<StickerItem>();

    public StickerCategory(Context context, String name) {
        try {
            String[] files = context.getAssets().list(ImageUrlFactory.STICKER_DIR + name);
            // Names compare as strings, so 10.png comes before 2.png.
            Arrays.sort(files);
            for (String file : files) {
                stickers.add(new StickerItem(name, file));
            }
        } catch (IOException e) {
            // A category that isn't shipped has no stickers.
        }
    }

    /**
     * Returns the live list, not a copy, so changes by callers affect this category.
     */
    public List<StickerItem> getStickers() {
        return stickers;
    }
}
