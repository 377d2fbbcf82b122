/*
 * Handles clicks on the logging popup of ExoPlayerActivity, where item ids 0 and 1 are the normal
 * and verbose entries. Each click is passed on as a boolean to ai.a.
 */
package com.talvenor.haowan.acitivty;

import android.view.MenuItem;

class ExoPlayerLogMenuListener implements android.widget.PopupMenu.OnMenuItemClickListener
{
    final ExoPlayerActivity activity;

    ExoPlayerLogMenuListener(ExoPlayerActivity activity)
    {
        this.activity = activity;
    }
    public boolean onMenuItemClick(MenuItem item)
    {
        // Item id 0 passes false and every other id passes true; the click is always consumed.
        if(item.getItemId()== 0)
            com.google.android.exoplayer.util.ai.a(false);
        else
            com.google.android.exoplayer.util.ai.a(true);
        return true;
    }
}
