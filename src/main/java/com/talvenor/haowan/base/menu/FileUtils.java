/*
 * Small file-system checks by path.
 */
package com.talvenor.haowan.base.menu;

import java.io.File;

public class FileUtils {
    /** Creates the folder and its parents; true when it is there afterwards. */
    public static boolean createDir(String path) {
        File dir = new File(path);
        // mkdirs fails on a folder that already exists, hence the isDirectory check first; a plain
        // file at the path gives false.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }
}
