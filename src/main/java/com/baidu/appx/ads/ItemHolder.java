/*
 * Pairs an ad list with a public counter that starts at zero. Both fields are mutable.
 */
package com.baidu.appx.ads;

import com.baidu.appx.model.AdInfo;

import java.util.ArrayList;

class ItemHolder {
    public int count = 0;
    public ArrayList<AdInfo> items = null;

    public ItemHolder(ArrayList<AdInfo> list) {
        this.items = list;
    }
}
