/*
 * Key listener that forwards key events from the player view to the activity's mediaController.
 */
package com.talvenor.haowan.acitivty;

import android.view.KeyEvent;
import android.view.View;

class ExoPlayerKeyListener implements android.view.View.OnKeyListener
{
    final ExoPlayerActivity activity;
    ExoPlayerKeyListener(ExoPlayerActivity activity)
    {
        this.activity = activity;
    }
    public boolean onKey(View view, int keyCode, KeyEvent event)
    {
        // Back, Escape and Menu return false so they are not consumed here and fall through to
        // default handling; every other key goes to the controller.
        if(keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE || keyCode == KeyEvent.KEYCODE_MENU)
            return false;
        return activity.mediaController.dispatchKeyEvent(event);
    }
}
