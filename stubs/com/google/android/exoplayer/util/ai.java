package com.google.android.exoplayer.util;

/**
 * Stand-in for ExoPlayer's verbose-logging switch (ExoPlayer r1 is not served; the video screen plays
 * through the platform's media player): it keeps whether all tags log verbosely.
 */
public class ai {
    private static volatile boolean allTagsEnabled;

    public static void a(boolean enabled) {
        allTagsEnabled = enabled;
    }

    public static boolean areAllTagsEnabled() {
        return allTagsEnabled;
    }
}
