/*
 * One shared random source for inclusive ranges.
 */
package com.talvenor.haowan.base.menu;

import java.util.Random;

public class RandomUtil {

    private static final Random RANDOM = new Random();

    /**
     * A random int from min to max, both included.
     */
    public static int randomInt(int min, int max) {
        // randomInt(3, 5) adds nextInt(3), which is 0 to 2, to 3; a max below min throws.
        return min + RANDOM.nextInt(max - min + 1);
    }
}
