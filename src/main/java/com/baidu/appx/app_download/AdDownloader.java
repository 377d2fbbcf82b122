/*
 * Hands a finished app download to CompleteReceiver. startDownload registers the listener and
 * fetches the file through FileDownloader under the prefix App. On success it stores the tag under
 * the app identifier and sends CompleteReceiver's own broadcast with the saved path. On failure
 * the listener hears onCancelled.
 */
package com.baidu.appx.app_download;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.baidu.appx.util.FileDownloader;

/** Downloads the app of a download ad; CompleteReceiver then follows its install. */
public class AdDownloader {
    private static final AdDownloader instance = new AdDownloader();

    public static AdDownloader getInstance() {
        return instance;
    }

    public void startDownload(final Activity activity, String url, final String appIdentifier,
                              final CompleteReceiver.DownloadListener listener, final Object tag) {
        // A listener is added once, however many downloads it starts.
        if (!CompleteReceiver.listeners.contains(listener))
            CompleteReceiver.listeners.add(listener);
        FileDownloader.getInstance().download(url, "App", new FileDownloader.Callback() {
            @Override
            public void onComplete(Error error, String url, String path) {
                // Without an activity the broadcast can't be sent, so a null activity also counts
                // as a cancel.
                if (error != null || activity == null) {
                    listener.onCancelled();
                    return;
                }
                // Stored before the broadcast, because CompleteReceiver ignores any package that
                // has no tag.
                CompleteReceiver.pending.put(appIdentifier, tag);
                activity.sendBroadcast(new Intent(CompleteReceiver.ACTION_DOWNLOADED, Uri.fromParts("package", appIdentifier, null))
                        .setClass(activity, CompleteReceiver.class).putExtra("path", path));
            }
        });
    }
}
