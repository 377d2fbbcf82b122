/*
 * Joins an ad's click action with the facts about its app.
 */
package com.baidu.appx.adapi;

public interface AdBase extends AdClickAction, AdAppInfo {
}
