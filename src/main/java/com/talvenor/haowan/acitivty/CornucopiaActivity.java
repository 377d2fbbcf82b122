/*
 * Shows a scratch card screen. Each scratch view gets a listener holding the activity, which hears
 * when that view is revealed.
 */
package com.talvenor.haowan.acitivty;

import android.app.Activity;
import android.os.Bundle;

import com.cooltechworks.views.ScratchImageView;
import com.cooltechworks.views.ScratchTextView;
import com.talvenor.meixiu.R;

/**
 * A scratch card: an image and a text to scratch open.
 */
public class CornucopiaActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, or they return null.
        setContentView(R.layout.activity_cornucopia);
        ((ScratchImageView) findViewById(R.id.scratch_image)).setRevealListener(new ScratchImageListener(this));
        ((ScratchTextView) findViewById(R.id.scratch_text)).setRevealListener(new ScratchTextListener(this));
    }
}
