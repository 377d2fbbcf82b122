package com.talvenor.haowan.acitivty;

import android.view.MenuItem;

class ExoPlayerAudioMenuListener implements android.widget.PopupMenu.OnMenuItemClickListener
{
    final ExoPlayerActivity activity;

    ExoPlayerAudioMenuListener(ExoPlayerActivity exoplayeractivity)
    {
        this.activity = exoplayeractivity;
    }
    public boolean onMenuItemClick(MenuItem menuitem)
    {
        // Item id 0 passes false and every other id passes true; the click is always consumed.
        if(menuitem.getItemId()== 0)
            com.google.android.exoplayer.util.ai.a(false);
        else
            com.google.android.exoplayer.util.ai.a(true);
        return true;
    }
}
