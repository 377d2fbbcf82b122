/*
 * Data holder for one wheel entry: a drawable resource id, a text label and the owning
 * WheelActivity.
 */
package com.talvenor.haowan.acitivty;

public class WheelItem {
    final WheelActivity activity;

    public int imageRes;
    public String text;

    public WheelItem(WheelActivity wheelActivity, int imageRes, String text) {
        this.activity = wheelActivity;
        this.imageRes = imageRes;
        this.text = text;
    }
}
