package com.talvenor.haowan.acitivty;

import android.view.MotionEvent;
import android.view.View;

class ExoPlayerTouchListener implements android.view.View.OnTouchListener
{
    final ExoPlayerActivity activity;


    ExoPlayerTouchListener(ExoPlayerActivity exoplayeractivity)
    {
        this.activity = exoplayeractivity;
    }

    public boolean onTouch(View view, MotionEvent motionevent)
    {
        // Returning true consumes every touch, so clicks only happen through performClick.
        if(motionevent.getAction() == MotionEvent.ACTION_DOWN)
            activity.handleTouchDown();
        else
        if(motionevent.getAction() == MotionEvent.ACTION_UP)
            view.performClick();
        return true;
    }
}
