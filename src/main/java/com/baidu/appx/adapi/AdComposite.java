/*
 * Joins the ad model with every content view, so one object serves all of them.
 */
package com.baidu.appx.adapi;

public interface AdComposite extends AdModel, AdMessageSource, AdImageSource, AdIconSource, AdTextSource {
}
