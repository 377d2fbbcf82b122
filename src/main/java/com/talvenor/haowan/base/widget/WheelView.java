/*
 * Places each adapter view on a circle, clockwise from the top, and sizes every one to a quarter
 * of the shorter side.
 */
package com.talvenor.haowan.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A wheel: lays its adapter's views evenly on a circle, the first one at the top.
 */
public class WheelView extends ViewGroup
{
    public WheelView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setAdapter(WheelViewAdapter adapter)
    {
        int count = adapter == null ? 0 : adapter.getCount();
        View[] views = new View[count];
        for (int i = 0; i < count; i++)
        {
            // All views are built before removeAllViews, so the adapter can reuse the old child at
            // the same index; a null adapter clears the wheel.
            views[i] = adapter.getView(i < getChildCount() ? getChildAt(i) : null, i);
        }
        removeAllViews();
        for (View view : views)
        {
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int side = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // A 400 by 600 view gives side 400 and children 100 pixels square.
        int itemSpec = MeasureSpec.makeMeasureSpec(side / 4, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++)
        {
            getChildAt(i).measure(itemSpec, itemSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        int count = getChildCount();
        int centerX = (r - l) / 2;
        int centerY = (b - t) / 2;
        // The radius is half of the shorter side less one child size, which keeps children inside
        // the centred square. For 400 by 600 the radius is (400 - 100) / 2 = 150, and child 0
        // lands at 150, 100.
        int radius = (Math.min(r - l, b - t) - Math.min(r - l, b - t) / 4) / 2;
        for (int i = 0; i < count; i++)
        {
            View child = getChildAt(i);
            double angle = 2 * Math.PI * i / count;
            int x = centerX + (int) Math.round(radius * Math.sin(angle)) - child.getMeasuredWidth() / 2;
            int y = centerY - (int) Math.round(radius * Math.cos(angle)) - child.getMeasuredHeight() / 2;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}
