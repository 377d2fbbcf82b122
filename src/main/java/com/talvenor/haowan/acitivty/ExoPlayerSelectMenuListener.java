package com.talvenor.haowan.acitivty;

import android.view.MenuItem;

class ExoPlayerSelectMenuListener implements android.widget.PopupMenu.OnMenuItemClickListener
{
    final ExoPlayerActivity owner;
    final MenuItem item;

    ExoPlayerSelectMenuListener(ExoPlayerActivity activity, MenuItem backgroundAudio)
    {
        owner = activity;
        item = backgroundAudio;
    }

    public boolean onMenuItemClick(MenuItem clicked)
    {
        // Handles only the item given at construction. playInBackground becomes the opposite of the
        // item's current check state, and the item itself is left untouched.
        if(clicked == item)
        {
            owner.playInBackground = !clicked.isChecked();
            return true;
        } else
        {
            return false;
        }
    }
}
