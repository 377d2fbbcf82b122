// Stand-in for the ScratchView library (not served): a plain TextView under a grey cover that the
// user scratches open with a finger; the reveal listener is called once when it is revealed.
package com.cooltechworks.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class ScratchTextView extends TextView
{
    private final ScratchCover cover = new ScratchCover();
    private h revealListener;

    public ScratchTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setRevealListener(h listener)
    {
        revealListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (cover.onTouch(this, event) && revealListener != null)
        {
            revealListener.a(this);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        cover.draw(this, canvas);
    }
}
