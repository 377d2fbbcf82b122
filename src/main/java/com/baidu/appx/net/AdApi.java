/*
 * Builds GET addresses for the ad server and sends them through HttpManager. Each call gives a
 * path and flat key-value pairs. get appends these as a query string and passes the handler along,
 * so each call produces one answer.
 */
package com.baidu.appx.net;

import android.net.Uri;

import com.baidu.appx.http.HttpManager;
import com.baidu.appx.http.JsonResponseHandler;
import com.baidu.appx.request.AdRequest;

/**
 * The ad server's calls. The server's address is the setting (system property) "appx.server";
 * without it the server is looked for on this machine.
 */
public class AdApi {
    public static final String SERVER_SETTING = "appx.server";

    private static void get(JsonResponseHandler handler, String path, Object... params) {
        // The property is read on every call, so changing it affects the next request.
        StringBuilder url = new StringBuilder(System.getProperty(SERVER_SETTING, "http://127.0.0.1:8909")).append(path);
        // params must alternate key and value. Only values are encoded: ("pid", "p 1", "w", 320)
        // gives ?pid=p%201&w=320.
        for (int i = 0; i < params.length; i += 2)
            url.append(i == 0 ? '?' : '&').append(params[i]).append('=').append(Uri.encode(String.valueOf(params[i + 1])));
        HttpManager.send(new AdRequest(url.toString()), handler);
    }

    public static void loadBanner(String placementId, int width, int height, int loadCount, int attribute, JsonResponseHandler handler) {
        get(handler, "/ad/banner", "pid", placementId, "w", width, "h", height, "count", loadCount, "attr", attribute);
    }

    public static void loadAds(String placementId, int adType, JsonResponseHandler handler) {
        get(handler, "/ad/list", "pid", placementId, "type", adType);
    }

    /**
     * Same path as uploadAdEvent, without the adid parameter.
     */
    public static void uploadEvent(String requestId, int eventType, JsonResponseHandler handler) {
        get(handler, "/event", "reqid", requestId, "type", eventType);
    }

    /** adIds: one ad id, or several joined by commas. */
    public static void uploadAdEvent(String requestId, String adIds, int eventType, JsonResponseHandler handler) {
        get(handler, "/event", "reqid", requestId, "adid", adIds, "type", eventType);
    }

    public static void requestResourceVersion(String localVersion, JsonResponseHandler handler) {
        get(handler, "/resource/version", "v", localVersion);
    }
}
