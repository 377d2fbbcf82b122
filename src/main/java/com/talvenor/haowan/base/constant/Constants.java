/*
 * Holds the default download folder, built once when the class loads: the external storage root
 * plus "/meixiu/download".
 */
package com.talvenor.haowan.base.constant;

import android.os.Environment;

public class Constants {
    /** Where the spider tasks save their files when no path is given. */
    public static final String downloadPath =
        Environment.getExternalStorageDirectory().getPath() + "/meixiu/download";
}
