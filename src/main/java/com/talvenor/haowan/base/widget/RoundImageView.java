/*
 * Clips drawing to an oval that fills the view when oval is set; a view that is not square gives
 * an ellipse.
 */
package com.talvenor.haowan.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that, once set oval, shows its image cut to the oval within its bounds.
 */
public class RoundImageView extends ImageView
{
    /**
     * Reused on every draw so that onDraw allocates nothing.
     */
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private boolean oval;

    public RoundImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setOval(boolean oval)
    {
        this.oval = oval;
        // Redraws so the new shape shows at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        if (oval)
        {
            clip.reset();
            bounds.set(0, 0, getWidth(), getHeight());
            clip.addOval(bounds, Path.Direction.CW);
            // Must come before super.onDraw so that the image itself is clipped.
            canvas.clipPath(clip);
        }
        super.onDraw(canvas);
    }
}
