/*
 * Sends all SDK logging at debug level, writing throwables with their full stack trace.
 */
package com.baidu.appx.util;

import android.util.Log;

/** The SDK's log: messages, and errors with their stack traces, under one tag. */
public class Logger {
    private static final String TAG = "appx";

    /**
     * Other objects go through String.valueOf, so null prints as null.
     */
    public static void log(Object message) {
        Log.d(TAG, message instanceof Throwable ? getStackTrace((Throwable) message) : String.valueOf(message));
    }

    public static String getStackTrace(Throwable error) {
        return Log.getStackTraceString(error);
    }
}
