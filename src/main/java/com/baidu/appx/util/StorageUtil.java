/*
 * Locates the SDK's folder, appx, at the top of external storage.
 */
package com.baidu.appx.util;

import android.os.Environment;

import java.io.File;

public class StorageUtil {
    /** The SDK's folder on external storage, or null while none is mounted. */
    public static String getRootDir() {
        // Only MEDIA_MOUNTED passes, so read-only storage counts as unavailable.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
            return null;
        return new File(Environment.getExternalStorageDirectory(), "appx").getPath();
    }
}
