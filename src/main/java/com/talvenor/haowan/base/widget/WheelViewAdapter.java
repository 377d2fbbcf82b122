/*
 * Supplies a WheelView's item count and the view for each position.
 */
package com.talvenor.haowan.base.widget;

import android.view.View;

/**
 * Hands a {@link WheelView} its items: getView gets the view shown before at that place, or null.
 */
public interface WheelViewAdapter
{
    int getCount();

    View getView(View view, int position);
}
