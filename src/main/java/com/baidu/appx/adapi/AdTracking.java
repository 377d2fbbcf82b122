/*
 * Tracking addresses for an ad's images, clicks and downloads, tied to its request id.
 */
package com.baidu.appx.adapi;

import org.json.JSONArray;

public interface AdTracking extends AdRequestInfo {
    JSONArray getImageUrls();

    JSONArray getClickUrls();

    JSONArray getDownloadUrls();

    boolean isFullTrack();
}
