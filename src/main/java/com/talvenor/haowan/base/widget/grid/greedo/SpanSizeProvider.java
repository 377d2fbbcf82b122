package com.talvenor.haowan.base.widget.grid.greedo;

/**
 * A delegate that acts as the customizable part of the algorithm
 */
public interface SpanSizeProvider {
    /**
     * Returns the preferred aspect ratio (i.e. w/h) of the item.
     */
    double getItemAspectRatio(int position);
}
