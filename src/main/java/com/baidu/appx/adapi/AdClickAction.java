/*
 * What a click on an ad leads to: its address and ad type.
 */
package com.baidu.appx.adapi;

public interface AdClickAction {
    String getAdClickUrl();

    int getAdType();
}
