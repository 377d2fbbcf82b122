/*
 * Touch listener for the player view: a press calls the activity's handleTouchDown, and a release
 * triggers the view's click.
 */
package com.talvenor.haowan.acitivty;

import android.view.MotionEvent;
import android.view.View;

class ExoPlayerTouchListener implements android.view.View.OnTouchListener
{
    final ExoPlayerActivity activity;


    ExoPlayerTouchListener(ExoPlayerActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Move and cancel events match neither branch and do nothing, but they are still consumed by
     * the final return.
     */
    public boolean onTouch(View view, MotionEvent event)
    {
        // Returning true consumes every touch, so clicks only happen through performClick.
        if(event.getAction() == MotionEvent.ACTION_DOWN)
            activity.handleTouchDown();
        else
        if(event.getAction() == MotionEvent.ACTION_UP)
            view.performClick();
        return true;
    }
}
