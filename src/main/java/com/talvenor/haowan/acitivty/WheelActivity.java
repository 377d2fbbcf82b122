/*
 * Builds six WheelItems, each pairing a drawable with a one-character label, and hands them to the
 * WheelView through a WheelAdapter.
 */
package com.talvenor.haowan.acitivty;

import android.app.Activity;
import android.os.Bundle;

import com.talvenor.haowan.base.widget.WheelView;
import com.talvenor.meixiu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of round images.
 */
public class WheelActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wheel);
        // The items go to the adapter in the order they are added here.
        List<WheelItem> items = new ArrayList<>();
        items.add(new WheelItem(this, R.drawable.wheel_red, "红"));
        items.add(new WheelItem(this, R.drawable.wheel_orange, "橙"));
        items.add(new WheelItem(this, R.drawable.wheel_yellow, "黄"));
        items.add(new WheelItem(this, R.drawable.wheel_green, "绿"));
        items.add(new WheelItem(this, R.drawable.wheel_blue, "蓝"));
        items.add(new WheelItem(this, R.drawable.wheel_purple, "紫"));
        ((WheelView) findViewById(R.id.wheel_view)).setAdapter(new WheelAdapter(this, items));
    }
}
