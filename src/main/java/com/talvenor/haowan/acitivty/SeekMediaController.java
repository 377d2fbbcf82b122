package com.talvenor.haowan.acitivty;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.MediaController;

final class SeekMediaController extends MediaController
{
    /**
     * Set in setMediaPlayer, which must run before any key event arrives.
     */
    private MediaPlayerControl playerControl;

    public SeekMediaController(Context context)
    {
        super(context);
    }

    public boolean dispatchKeyEvent(KeyEvent keyevent)
    {
        boolean flag = true;
        int i = keyevent.getKeyCode();
        // Seeks happen on key down only, but the matching key up is still consumed because flag
        // stays true.
        if(playerControl.canSeekForward() && i == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)
        {
            if(keyevent.getAction() == KeyEvent.ACTION_DOWN)
            {
                // Jumps 15000 ms ahead, so 62000 becomes 77000.
                playerControl.seekTo(playerControl.getCurrentPosition() + 15000);
                show();
            }
        } else
        if(playerControl.canSeekBackward() && i == KeyEvent.KEYCODE_MEDIA_REWIND)
        {
            if(keyevent.getAction() == KeyEvent.ACTION_DOWN)
            {
                // Jumps 5000 ms back, so 62000 becomes 57000.
                playerControl.seekTo(playerControl.getCurrentPosition() - 5000);
                show();
            }
        } else
        {
            // Other keys, and seeks the player does not allow, go to the default handling.
            flag = super.dispatchKeyEvent(keyevent);
        }
        return flag;
    }

    public void setMediaPlayer(MediaPlayerControl mediaplayercontrol)
    {
        super.setMediaPlayer(mediaplayercontrol);
        playerControl = mediaplayercontrol;
    }
}
