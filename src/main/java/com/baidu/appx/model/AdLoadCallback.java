package com.baidu.appx.model;

public interface AdLoadCallback {
    void onResult(int i, AdInfo adInfo, Object obj);
}
