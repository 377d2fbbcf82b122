/*
 * Handles the remote configuration reply. On success it copies the resource version and the
 * download, close and corner icon URLs into a map and hands that map to the given ResourceCache.
 * It then turns on HTTP gzip when the reply's IsGI flag reads as true. Gzip is only ever enabled
 * here, never disabled.
 */
package com.baidu.appx.ads;

import com.baidu.appx.error.AdError;
import com.baidu.appx.http.HttpManager;
import com.baidu.appx.http.JsonResponseHandler;
import com.baidu.appx.request.AdRequest;
import com.baidu.appx.util.JsonUtil;
import com.baidu.appx.util.Logger;

import java.util.HashMap;

import org.json.JSONObject;

class ConfigResponseHandler extends JsonResponseHandler {
    final ResourceCache cache;

    ConfigResponseHandler(ResourceCache cache) {
        this.cache = cache;
    }

    @Override
    public void onResponse(AdRequest request, AdError error, JSONObject response) {
        // An error object whose code is 0 counts as success, so only a nonzero code stops
        // processing.
        if (error != null && error.code != 0) {
            Logger.log(error);
            return;
        }
        // getString throws when any of the four keys is absent, so the catch below skips both the
        // cache update and the gzip check. A null response with no error ends up in that catch
        // too.
        try {
            HashMap<String, String> versionInfo = new HashMap<String, String>();
            versionInfo.put("Version", response.getString("resourceVersion"));
            versionInfo.put("downIconUrl", response.getString("downIcon"));
            versionInfo.put("closeIconUrl", response.getString("closeIcon"));
            versionInfo.put("cornerIconUrl", response.getString("cornerIcon"));
            ResourceCache.applyRemoteConfig(this.cache, versionInfo);
            if (JsonUtil.getBoolean(response, "IsGI")) {
                HttpManager.enableGzip();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
