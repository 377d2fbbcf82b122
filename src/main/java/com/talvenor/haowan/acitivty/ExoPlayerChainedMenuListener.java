/*
 * Popup menu listener that gives the next listener first chance at each click and, only when next
 * is null or returns false, falls back to ExoPlayerActivity.selectTrack with the stored track
 * type.
 */
package com.talvenor.haowan.acitivty;

import android.view.MenuItem;

class ExoPlayerChainedMenuListener implements android.widget.PopupMenu.OnMenuItemClickListener
{
    final ExoPlayerActivity owner;
    final int trackType;
    final android.widget.PopupMenu.OnMenuItemClickListener next;

    ExoPlayerChainedMenuListener(ExoPlayerActivity activity, android.widget.PopupMenu.OnMenuItemClickListener next, int trackType)
    {
        owner = activity;
        this.next = next;
        this.trackType = trackType;
    }

    public boolean onMenuItemClick(MenuItem item)
    {
        return next != null && next.onMenuItemClick(item) || ExoPlayerActivity.selectTrack(owner, item, trackType);
    }


}
