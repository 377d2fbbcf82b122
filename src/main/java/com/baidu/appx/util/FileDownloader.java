/*
 * Downloads run one at a time on this instance's own background thread. save picks the file name,
 * opens the address through HttpManager.openStream and copies the body to disk. Every download
 * ends in exactly one callback on the main thread, whatever failed.
 */
package com.baidu.appx.util;

import android.os.Handler;
import android.os.Looper;

import com.baidu.appx.http.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads files off the main thread into the SDK's folder and reports each one on the main
 * thread: the saved file's path, or an error and an empty path.
 */
public class FileDownloader {
    public interface Callback {
        void onComplete(Error error, String url, String path);
    }

    private static final FileDownloader instance = new FileDownloader();
    /**
     * A thread separate from HttpManager's, so file downloads don't hold up ad requests.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static FileDownloader getInstance() {
        return instance;
    }

    public void download(String url, Callback callback) {
        // With no prefix, the name is just the hash and the suffix.
        download(url, "", callback);
    }

    /** Saves to prefix + a hash of the address + the address's file suffix. */
    public void download(final String url, final String filePrefix, final Callback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String path = "";
                Error error = null;
                try {
                    path = save(url, filePrefix);
                } catch (Exception e) {
                    Logger.log(e);
                    error = new Error("download failed: " + url, e);
                }
                final String savedPath = path;
                final Error failure = error;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onComplete(failure, url, savedPath);
                    }
                });
            }
        });
    }

    private String save(String url, String filePrefix) throws IOException {
        String root = StorageUtil.getRootDir();
        // Null while external storage is unmounted, and then the download fails rather than
        // writing elsewhere.
        if (root == null)
            throw new IOException("no storage");
        // The same address always maps to the same name, so downloading it again overwrites the
        // earlier file.
        String name = filePrefix + Integer.toHexString(url.hashCode());
        int dot = url.lastIndexOf('.');
        if (dot > url.lastIndexOf('/'))
            name += url.substring(dot);
        File file = new File(root + File.separator + "Download", name);
        // Creates root/Download on first use.
        file.getParentFile().mkdirs();
        // Both streams are closed even when the copy fails.
        try (InputStream in = HttpManager.openStream(url); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; )
                out.write(buffer, 0, n);
        }
        return file.getPath();
    }
}
