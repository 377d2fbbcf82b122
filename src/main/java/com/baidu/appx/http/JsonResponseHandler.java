/*
 * Subclasses get one call per sent request, with the request passed along so one handler can serve
 * several.
 */
package com.baidu.appx.http;

import com.baidu.appx.error.AdError;
import com.baidu.appx.request.AdRequest;

import org.json.JSONObject;

/** Takes the server's JSON answer to a request, on the main thread; on failure error is set and json is null. */
public abstract class JsonResponseHandler {
    public abstract void onResponse(AdRequest request, AdError error, JSONObject json);
}
