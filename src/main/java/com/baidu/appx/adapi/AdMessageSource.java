/*
 * Supplies an ad's message string for message-style ad content.
 */
package com.baidu.appx.adapi;

public interface AdMessageSource {
    String getMessage();
}
