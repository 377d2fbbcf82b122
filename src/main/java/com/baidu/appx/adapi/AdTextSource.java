/*
 * Text ad content: the text, its colors, the ads URL and the path of a cached background image.
 */
package com.baidu.appx.adapi;

public interface AdTextSource {
    String getLocalBgImagePath();

    String getText();

    String getAdsUrl();

    String getTextColor();

    String getBgColor();
}
