/*
 * Icon ad content: the cached icon path, remote icon URL, title and link, plus all text fields.
 */
package com.baidu.appx.adapi;

public interface AdIconSource extends AdTextSource {
    String getLocalIconPath();

    String getIconUrl();

    String getTitle();

    String getLinkUrl();
}
