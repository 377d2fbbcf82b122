/*
 * Reads the ANDROID_ID setting through the context's content resolver and falls back to an empty
 * string when the lookup throws.
 */
package com.talvenor.haowan.base.menu;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdUtil
{
    public static String getAndroidId(Context context) {
        String androidId = "";
        try {
            androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            // A null context also ends here, because calling getContentResolver on it throws.
            androidId = "";
        }
        return androidId;
    }
}
