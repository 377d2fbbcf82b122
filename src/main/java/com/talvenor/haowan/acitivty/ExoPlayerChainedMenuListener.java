package com.talvenor.haowan.acitivty;

import android.view.MenuItem;

class ExoPlayerChainedMenuListener implements android.widget.PopupMenu.OnMenuItemClickListener
{
    final ExoPlayerActivity owner;
    final int index;
    final android.widget.PopupMenu.OnMenuItemClickListener next;

    ExoPlayerChainedMenuListener(ExoPlayerActivity exoplayeractivity, android.widget.PopupMenu.OnMenuItemClickListener onmenuitemclicklistener, int i)
    {
        owner = exoplayeractivity;
        next = onmenuitemclicklistener;
        index = i;
    }

    public boolean onMenuItemClick(MenuItem menuitem)
    {
        // next runs first, and if it returns true the owner is not consulted. A null next is
        // skipped.
        return next != null && next.onMenuItemClick(menuitem) || ExoPlayerActivity.selectTrack(owner, menuitem, index);
    }


}
