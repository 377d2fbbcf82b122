/*
 * Thin wrappers over android.util.Log. log writes at verbose level and the others at debug, info
 * and warn. All use the tag "HaoWan" except log(tag, msg), which uses the caller's tag.
 */
package com.talvenor.haowan.base.log;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public class AppLog {
    private static final String TAG = "HaoWan";

    public static void log(String msg) {
        Log.v(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }
}
