/*
 * Holds the single shared ResourceCache, which is created the first time this class is
 * initialized.
 */
package com.baidu.appx.ads;

class InstanceHolder {
    static final ResourceCache instance = new ResourceCache();
}
