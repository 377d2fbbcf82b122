/*
 * Read-only facts about an advertised app, each returned as a string.
 */
package com.baidu.appx.adapi;

public interface AdAppInfo {
    String getAppIdentifier();

    String getDownloadNum();

    String getFileSize();
}
