/*
 * Receives the load type, the updated AdInfo and the caller's own data once a load finishes.
 */
package com.baidu.appx.model;

public interface AdLoadCallback {
    void onResult(int type, AdInfo adInfo, Object userData);
}
