/*
 * Copies a finished download into the resource cache directory, under a fixed file name plus the
 * image suffix that ResourceCache derives from the URL.
 */
package com.baidu.appx.ads;

import com.baidu.appx.util.FileDownloader;
import com.baidu.appx.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

class FileDownloadCallback implements FileDownloader.Callback {
    final ResourceCache cache;
    private final String fileName;

    FileDownloadCallback(ResourceCache cache, String name) {
        this.cache = cache;
        this.fileName = name;
    }

    @Override
    public void onComplete(Error error, String url, String path) {
        FileInputStream input = null;

        // A null path stores nothing, and the error argument is never examined. An unopenable file
        // is only logged.
        if (path != null) {
            try {
                input = new FileInputStream(new File(path));
            } catch (FileNotFoundException e) {
                Logger.log(e);
            }
        }

        if (input != null) {
            // The destination is cache dir, separator, fileName, then the suffix. The opened
            // stream goes to saveStream, and this method does not close it.
            String dest = this.cache.getCacheDir() + File.separator + this.fileName
                    + ResourceCache.imageSuffixOf(this.cache, url);
            ResourceCache.saveStream(this.cache, input, dest);
        }
    }
}
