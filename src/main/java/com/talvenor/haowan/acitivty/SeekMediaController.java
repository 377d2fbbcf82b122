/*
 * MediaController that handles the fast-forward and rewind media keys itself, jumping 15 seconds
 * forward or 5 seconds back, and leaves all other keys to the base controller.
 */
package com.talvenor.haowan.acitivty;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.MediaController;

final class SeekMediaController extends MediaController
{
    /**
     * Set only through setMediaPlayer and read without a null check, so a player must be attached
     * before any key arrives.
     */
    private MediaPlayerControl playerControl;

    public SeekMediaController(Context context)
    {
        super(context);
    }

    public boolean dispatchKeyEvent(KeyEvent event)
    {
        boolean handled = true;
        int keyCode = event.getKeyCode();
        // Seeks happen on key down only, but the matching key up is still consumed because handled
        // stays true.
        if(playerControl.canSeekForward() && keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)
        {
            if(event.getAction() == KeyEvent.ACTION_DOWN)
            {
                // Example: at 40000 ms one press seeks to 55000 ms; rewind from 3000 ms passes
                // -2000 ms to seekTo as is. show() redisplays the controller after each jump.
                playerControl.seekTo(playerControl.getCurrentPosition() + 15000);
                show();
            }
        } else
        if(playerControl.canSeekBackward() && keyCode == KeyEvent.KEYCODE_MEDIA_REWIND)
        {
            if(event.getAction() == KeyEvent.ACTION_DOWN)
            {
                playerControl.seekTo(playerControl.getCurrentPosition() - 5000);
                show();
            }
        } else
        {
            // Also reached when seeking in that direction is not allowed, so the base class then
            // handles the key.
            handled = super.dispatchKeyEvent(event);
        }
        return handled;
    }

    public void setMediaPlayer(MediaPlayerControl player)
    {
        super.setMediaPlayer(player);
        playerControl = player;
    }
}
