package com.talvenor.haowan.base.widget.grid.greedo;

/**
 * An enum used to indicate the direction that views should filled.
 */
enum Direction {
    /**
     * NONE and UP stop at the available height. Only DOWN adds the scroll amount.
     */
    NONE,
    UP,
    DOWN
}
