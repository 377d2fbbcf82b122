/*
 * Sets the heart-bubble layout and starts its FlakeView in onCreate.
 */
package com.talvenor.haowan.acitivty;

import android.app.Activity;
import android.os.Bundle;

import com.talvenor.haowan.base.widget.flake.FlakeView;
import com.talvenor.meixiu.R;

/**
 * Shows hearts falling over the screen (FlakeView).
 */
public class HeartBubbleActivity extends Activity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, which looks the flake view up inside it.
        setContentView(R.layout.activity_heart_bubble);
        ((FlakeView) findViewById(R.id.flake_view)).loadBitmapAndStart();
    }
}
