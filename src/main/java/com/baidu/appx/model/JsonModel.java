/*
 * Base class for JSON-backed models. Its typed getters read from the wrapped JSONObject and fall
 * back to an empty string, 0 or false when a key is missing.
 */
package com.baidu.appx.model;

import java.io.Serializable;

import org.json.JSONObject;

public class JsonModel implements Serializable {
    /**
     * Being transient, this is dropped by Java serialization, and every getter throws
     * NullPointerException while it is null. hasJson checks for that.
     */
    public transient JSONObject json = null;

    public JsonModel(JSONObject jsonObject) {
        this.json = jsonObject;
    }

    protected String getString(String key) {
        return this.json.optString(key, "");
    }

    public boolean hasJson() {
        return this.json != null;
    }

    protected int getInt(String key) {
        return this.json.optInt(key, 0);
    }

    protected long getLong(String key) {
        return this.json.optLong(key, 0);
    }

    // Values starting with T, Y or a digit 1-9 count as true.
    protected boolean getBoolean(String key) {
        char c;
        // A missing key reads as "false" and a blank value as '0', and both give false. Example:
        // "yes" and "42" are true, while "0" and "no" are false.
        String value = this.json.optString(key, "false").trim();
        if (value.length() > 0) {
            c = value.charAt(0);
        } else {
            c = '0';
        }
        switch (c) {
            case 'T':
            case 'Y':
            case 't':
            case 'y':
                return true;

            default:
                if ('1' <= c && c <= '9') {
                    return true;
                }
                return false;
        }
    }
}
