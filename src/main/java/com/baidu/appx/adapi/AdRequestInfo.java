/*
 * Gives the id of the request that produced an ad.
 */
package com.baidu.appx.adapi;

public interface AdRequestInfo {
    String getRequestId();
}
