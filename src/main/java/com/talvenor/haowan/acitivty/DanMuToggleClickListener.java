package com.talvenor.haowan.acitivty;

import android.view.View;

class DanMuToggleClickListener implements android.view.View.OnClickListener
{
    final DanMuActivity activity;
    DanMuToggleClickListener(DanMuActivity activity)
    {
        this.activity = activity;
    }
    public void onClick(View view)
    {
        // Only shows the panel and never hides it.
        activity.panel.setVisibility(View.VISIBLE);
    }
}
