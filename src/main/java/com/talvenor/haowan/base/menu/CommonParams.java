/*
 * Builds a new string map of values sent with requests: device id, seconds since start, channel,
 * phone number, process name and app version, each read from the application context or the helper
 * classes.
 */
package com.talvenor.haowan.base.menu;

import com.talvenor.haowan.acitivty.MainEntry;
import com.talvenor.haowan.acitivty.MainApplication;

import java.util.HashMap;
import java.util.Map;

public class CommonParams
{
    public static Map<String, String> buildCommonParams() {
        Map<String, String> map = new HashMap<String, String>();
        // One try covers every put, so the first lookup that throws stops the remaining ones. Keys
        // added before it stay, and the partial map is still returned.
        try {
            map.put("android_id", DeviceIdUtil.getAndroidId(MainApplication.getAppContext()));
            // Integer division truncates, so 4500 gives "4".
            map.put("has_start_time_second", String.valueOf(MainApplication.getInstance().getElapsedSinceStart() / 1000L));
            map.put("umeng_channel", AppInfoUtil.getChannel());
            map.put("phone_number", PhoneUtil.getPhoneNumber(MainApplication.getAppContext()));
            map.put("process_name", MainEntry.processName);
            map.put("app_version", AppInfoUtil.getVersionName(MainApplication.getAppContext(), MainApplication.getAppContext().getPackageName()));
        } catch (Exception e) {
            // 处理异常
            e.printStackTrace();
        }
        return map;
    }

}
