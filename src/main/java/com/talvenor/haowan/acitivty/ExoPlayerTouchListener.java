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
        // 0 is ACTION_DOWN and 1 is ACTION_UP. Returning true consumes every touch, so clicks only
        // happen through performClick.
        if(motionevent.getAction() == 0)
            activity.handleTouchDown();
        else
        if(motionevent.getAction() == 1)
            view.performClick();
        return true;
    }
}
