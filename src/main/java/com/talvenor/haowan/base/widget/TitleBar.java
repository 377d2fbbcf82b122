/*
 * A FrameLayout holding one white 18sp TextView centred by gravity; setCenterText changes only its
 * text.
 */
package com.talvenor.haowan.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A screen's title bar with a text in its centre.
 */
public class TitleBar extends FrameLayout
{
    private final TextView centerText;

    public TitleBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        centerText = new TextView(context);
        // setTextSize(float) takes scaled pixels, so the size follows the user's font scale.
        centerText.setTextSize(18);
        centerText.setTextColor(Color.WHITE);
        // Wrap-content plus CENTER keeps the text centred whatever its length.
        addView(centerText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setCenterText(CharSequence text)
    {
        centerText.setText(text);
    }
}
