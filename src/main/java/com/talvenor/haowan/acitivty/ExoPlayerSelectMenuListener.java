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

    public boolean onMenuItemClick(MenuItem menuitem)
    {
        boolean flag;
        boolean flag1;
        // Handles only the item given at construction. optionChecked becomes the opposite of the
        // item's current check state, and the item itself is left untouched.
        if(menuitem == item)
        {
            if(!menuitem.isChecked())
                flag1 = true;
            else
                flag1 = false;
            owner.optionChecked = flag1;
            flag = true;
            return flag;
        } else
        {
            flag = false;
        }
        return flag;
    }
}
