package com.baidu.appx.ads;

import com.baidu.appx.util.FileDownloader;
import com.baidu.appx.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

class FileDownloadCallback implements FileDownloader.Callback {
    final ResourceCache manager;
    private final String fileName;

    FileDownloadCallback(ResourceCache instance, String name) {
        this.manager = instance;
        this.fileName = name;
    }

    @Override
    public void onComplete(Error error, String url, String path) {
        FileInputStream input = null;

        if (path != null) {
            try {
                input = new FileInputStream(new File(path));
            } catch (FileNotFoundException e) {
                Logger.log(e);
            }
        }

        if (input != null) {
            String dest = this.manager.getCacheDir() + File.separator + this.fileName
                    + ResourceCache.imageSuffixOf(this.manager, url);
            ResourceCache.saveStream(this.manager, input, dest);
        }
    }
}
