/*
 * Core ad contract: tracking and click handling, views of the same ad as image, text, icon or
 * message content, and display settings such as material type, refresh interval and direction.
 */
package com.baidu.appx.adapi;

public interface AdModel extends AdTracking, AdClickAction {
    AdImageSource asImageSource();

    AdTextSource asTextSource();

    AdIconSource asIconSource();

    AdMessageSource asMessageSource();

    int getMaterialType();

    long getRefreshMillis();

    int getDirection();

    int getAttribute();
}
