/*
 * Converts sizes in dp to whole pixels.
 */
package com.dalrerio.emoji;

import android.content.res.Resources;

public class DensityUtils {

    // dp to pixels at the screen's density, rounded.
    public static int dpToPx(float dp) {
        // Adding 0.5 rounds halves up: 7 dp at density 1.5 is 10.5, which gives 11.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
