/*
 * Reports whether an ad object counts as valid.
 */
package com.baidu.appx.adapi;

public interface AdValidity {
    boolean isValid();
}
