/*
 * A full ad: its click action, app facts and tracking addresses together.
 */
package com.baidu.appx.adapi;

public interface AdContent extends AdBase, AdTracking {
}
