/*
 * A value pair that locates one sticker image among the assets when passed to
 * ImageUrlFactory.getStickerUri.
 */
package com.dalrerio.emoji;

/**
 * One sticker: the category it belongs to and its file name in that category.
 */
public class StickerItem {

    private final String category;
    private final String name;

    public StickerItem(String category, String name) {
        this.category = category;
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }
}
