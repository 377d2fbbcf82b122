/*
 * An immutable width and height pair for one item's span; no range is checked, so zero or negative
 * values pass through.
 */
package com.talvenor.haowan.base.widget.grid.greedo;

/**
 * The width and height of one item's span.
 */
public class SpanSize {
    private final int width;
    private final int height;

    public SpanSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
