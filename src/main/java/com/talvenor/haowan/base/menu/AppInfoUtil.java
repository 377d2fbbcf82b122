/*
 * Reads app and package facts from the package manager and two media flags from AppConfig; the
 * package readers return "" instead of throwing when the package or meta-data can't be found.
 */
package com.talvenor.haowan.base.menu;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.talvenor.haowan.acitivty.MainApplication;
import com.talvenor.haowan.base.constant.AppConfig;

public class AppInfoUtil
{
    /**
     * The channel the app was published to, from the manifest's UMENG_CHANNEL meta-data; "" if it
     * can't be read.
     */
    public static String getChannel() {
        try {
            Context context = MainApplication.getAppContext();
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // The broad catch also covers a manifest with no meta-data, where metaData is null; a
            // key that is missing or not a string gives the default "".
            return info.metaData.getString("UMENG_CHANNEL", "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The version name of the given package; "" if it is not installed.
     */
    public static String getVersionName(Context context, String packageName) {
        try {
            // Flags of 0 are enough, since only versionName is read.
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Whether the site list shows its film and video sections, stored as "media_allowed" with
     * the app's flags (on unless turned off).
     */
    public static boolean isMediaAllowed() {
        // Defaults to true, so the sections show until the flag is stored as false.
        return AppConfig.getInstance().getBoolean("media_allowed", true);
    }

    /**
     * Whether the app's channel allows those sections even when isMediaAllowed() does not,
     * stored as "media_allowed_by_channel".
     */
    public static boolean isMediaAllowedByChannel() {
        return AppConfig.getInstance().getBoolean("media_allowed_by_channel", false);
    }
}
