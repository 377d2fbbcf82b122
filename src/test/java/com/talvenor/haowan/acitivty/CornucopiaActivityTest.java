package com.talvenor.haowan.acitivty;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cooltechworks.views.ScratchImageView;
import com.talvenor.meixiu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CornucopiaActivityTest
{
    private int reveals;

    @Test
    public void fullScratchCallsTheListenerOnce()
    {
        CornucopiaActivity activity = Robolectric.buildActivity(CornucopiaActivity.class).setup().get();
        ScratchImageView image = activity.findViewById(R.id.scratch_image);
        image.setRevealListener(new ScratchImageListener(activity)
        {
            @Override
            public void a(ScratchImageView view)
            {
                reveals++;
            }
        });
        swipe(image, 0.05f);
        assertEquals(0, reveals);
        for (int row = 0; row < 10; row++)
        {
            swipe(image, (row + 0.5f) / 10);
        }
        swipe(image, 0.5f);
        assertEquals(1, reveals);
    }

    private static void swipe(View view, float heightShare)
    {
        float y = view.getHeight() * heightShare;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, view.getWidth(), y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, view.getWidth(), y, 0));
    }
}
