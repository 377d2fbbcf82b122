/*
 * Drives the two scratch-off views of CornucopiaActivity with horizontal swipes. It counts the
 * rectangles each view draws to tell whether its cover is still there. One swipe near the top must
 * leave some cover, and swipes across the upper rows must clear all of it.
 */
package com.talvenor.haowan.acitivty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.talvenor.meixiu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CornucopiaActivityTest
{
    @Test
    public void scratchPastHalfRevealsTheImageAndTheText()
    {
        CornucopiaActivity activity = Robolectric.buildActivity(CornucopiaActivity.class).setup().get();
        for (int id : new int[] {R.id.scratch_image, R.id.scratch_text})
        {
            View view = activity.findViewById(id);
            // A single swipe at 5% of the height must not clear the cover.
            swipe(view, 0.05f);
            assertTrue(coverCells(view) > 0);
            // Rows 0 to 5 of 10 scratched: past half, the cover goes.
            for (int row = 0; row < 5; row++)
            {
                // Each swipe runs along a row's centre line: row 0 at 0.05 of the height, up to
                // row 4 at 0.45.
                swipe(view, (row + 0.5f) / 10);
            }
            assertEquals(0, coverCells(view));
        }
    }

    /**
     * Draws the view into a canvas of the view's size whose drawRect only counts calls. The result
     * is the number of rectangles the view paints, which is zero once no cover is drawn.
     */
    private static int coverCells(View view)
    {
        int[] cells = {0};
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888))
        {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint)
            {
                cells[0]++;
            }
        });
        return cells[0];
    }

    private static void swipe(View view, float heightShare)
    {
        float y = view.getHeight() * heightShare;
        // All three events share one timestamp, and the move crosses the full width at a fixed
        // height.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, view.getWidth(), y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, view.getWidth(), y, 0));
    }
}
