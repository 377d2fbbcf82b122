/*
 * Starts playback as soon as the media player reports it is prepared, so no separate start call is
 * needed.
 */
package com.talvenor.haowan.acitivty;

import android.media.MediaPlayer;

class DanMuPreparedListener implements android.media.MediaPlayer.OnPreparedListener
{
    final DanMuActivity activity;

    DanMuPreparedListener(DanMuActivity activity)
    {
        this.activity = activity;
    }

    public void onPrepared(MediaPlayer player)
    {
        player.start();
    }
}
