/*
 * Reads loosely written flags from JSON.
 */
package com.baidu.appx.util;

import org.json.JSONObject;

public class JsonUtil {
    /** As JsonModel reads a flag: values starting with T, Y or a digit 1-9 count as true. */
    public static boolean getBoolean(JSONObject json, String key) {
        String value = json.optString(key, "false").trim();
        // yes and TRUE give true; 0, no and false give false; a missing key reads as false.
        char c = value.isEmpty() ? '0' : Character.toUpperCase(value.charAt(0));
        return c == 'T' || c == 'Y' || ('1' <= c && c <= '9');
    }
}
