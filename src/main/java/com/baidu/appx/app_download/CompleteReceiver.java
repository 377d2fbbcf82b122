/*
 * Tracks each download by package name through two broadcasts. pending links a package to its
 * download tag from download until install. The receiver ignores packages without a tag, so it
 * reacts only to downloads that AdDownloader started. The downloaded broadcast leaves the tag in
 * place, so the later package-added broadcast can still find it.
 */
package com.baidu.appx.app_download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the apps that AdDownloader fetched: on its own download-complete broadcast it opens the
 * system installer (permit), on the system's package-added broadcast it reports the install and
 * opens the app. Every listener hears every tag and keeps only its own.
 */
public class CompleteReceiver extends BroadcastReceiver {
    public interface DownloadListener {
        void onInstall(Object tag);

        void onOpen(Object tag);

        void onCancelled();

        void onPermit(Object tag);
    }

    static final String ACTION_DOWNLOADED = "com.baidu.appx.action.DOWNLOADED";
    static final List<DownloadListener> listeners = new CopyOnWriteArrayList<DownloadListener>();
    /** Tag of each downloaded app, by package name, until it is installed. */
    static final Map<String, Object> pending = new ConcurrentHashMap<String, Object>();

    @Override
    public void onReceive(Context context, Intent intent) {
        // The name is the data URI's scheme-specific part: package:com.example gives com.example.
        String packageName = intent.getData() == null ? "" : intent.getData().getSchemeSpecificPart();
        Object tag = pending.get(packageName);
        if (tag == null)
            return;
        // Every other action is treated as an install. The downloaded action only opens the
        // installer and keeps the tag pending.
        if (ACTION_DOWNLOADED.equals(intent.getAction())) {
            Uri apk = Uri.fromFile(new File(intent.getStringExtra("path")));
            // NEW_TASK is required because a receiver's context is not an activity.
            context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(apk, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            for (DownloadListener listener : listeners)
                listener.onPermit(tag);
            return;
        }
        // Removed before the listeners run, so a repeated package-added broadcast for the same app
        // is ignored.
        pending.remove(packageName);
        for (DownloadListener listener : listeners)
            listener.onInstall(tag);
        // This is null when the app has no launchable activity, and then onOpen is not sent.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            for (DownloadListener listener : listeners)
                listener.onOpen(tag);
        }
    }
}
