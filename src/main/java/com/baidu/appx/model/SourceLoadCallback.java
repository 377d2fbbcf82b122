/*
 * Finishes an AdInfo.loadImage request by storing the downloaded path in the AdInfo field that
 * type selects, then notifying the listener.
 */
package com.baidu.appx.model;

import com.baidu.appx.util.FileDownloader;

class SourceLoadCallback implements FileDownloader.Callback {
    final AdInfo owner;
    private final AdLoadCallback listener;
    private final Object userData;
    private final int type;

    SourceLoadCallback(AdInfo owner, int type, AdLoadCallback listener, Object userData) {
        this.owner = owner;
        this.type = type;
        this.listener = listener;
        this.userData = userData;
    }

    @Override
    public void onComplete(Error error, String url, String path) {
        // The error argument is not checked, so any path, including null, is stored over the
        // earlier value. Types other than 1 to 3 store nothing.
        switch (type) {
            case 1:
                this.owner.localImagePath = path;
                break;

            case 2:
                this.owner.localBgImagePath = path;
                break;

            case 3:
                this.owner.localIconPath = path;
                break;
        }

        // The listener is called in every case, including unknown types, and a null listener
        // throws here.
        this.listener.onResult(this.type, this.owner, this.userData);
    }
}
