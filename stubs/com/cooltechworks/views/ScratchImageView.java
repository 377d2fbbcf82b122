// Stand-in for the ScratchView library (not served): a plain ImageView under a grey cover that the
// user scratches open with a finger; the reveal listener is called once when it is revealed.
package com.cooltechworks.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ScratchImageView extends ImageView
{
    private final ScratchCover cover = new ScratchCover();
    private f revealListener;

    public ScratchImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setRevealListener(f listener)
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
