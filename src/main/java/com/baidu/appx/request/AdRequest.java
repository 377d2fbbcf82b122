/*
 * Carries the address HttpManager opens back to the response handler.
 */
package com.baidu.appx.request;

/** One request to the ad server: the address it asks, query included. */
public class AdRequest {
    public final String url;

    public AdRequest(String url) {
        this.url = url;
    }
}
