/*
 * Image ad content: the path of the downloaded file and the remote image URL.
 */
package com.baidu.appx.adapi;

public interface AdImageSource {
    String getLocalImagePath();

    String getImageUrl();
}
