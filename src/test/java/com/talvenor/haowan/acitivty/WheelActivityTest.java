/*
 * Checks the wheel screen's layout and its round images. The WheelView must hold six children
 * whose centres all lie on one circle around the wheel's centre, each with a centre-cropped image.
 * The first child's image must clip its drawing to a non-rectangular path that spans its full
 * bounds.
 */
package com.talvenor.haowan.acitivty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import com.talvenor.haowan.base.widget.RoundImageView;
import com.talvenor.haowan.base.widget.WheelView;
import com.talvenor.meixiu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WheelActivityTest
{
    @Test
    public void wheelHoldsOneRoundViewAnItemOnACircle()
    {
        WheelActivity activity = Robolectric.buildActivity(WheelActivity.class).setup().get();
        WheelView wheel = activity.findViewById(R.id.wheel_view);
        assertEquals(6, wheel.getChildCount());
        // -1 marks that no distance has been taken yet; the first child sets the radius, and every
        // later child must match it within 1.5 px to allow for integer view bounds.
        double radius = -1;
        for (int i = 0; i < wheel.getChildCount(); i++)
        {
            View child = wheel.getChildAt(i);
            RoundImageView image = child.findViewById(R.id.ut);
            assertEquals(ImageView.ScaleType.CENTER_CROP, image.getScaleType());
            assertNotNull(image.getDrawable());
            // Distance from the child's centre to the wheel's centre. For example, a child
            // spanning 100-200 by 0-100 in a 300 x 300 wheel has its centre at (150, 50), which
            // gives hypot(0, -100) = 100.
            double distance = Math.hypot((child.getLeft() + child.getRight()) / 2.0 - wheel.getWidth() / 2.0,
                    (child.getTop() + child.getBottom()) / 2.0 - wheel.getHeight() / 2.0);
            if (radius < 0)
            {
                radius = distance;
            }
            assertEquals(radius, distance, 1.5);
        }
        assertTrue(radius > 0);

        View image = wheel.getChildAt(0).findViewById(R.id.ut);
        // The canvas subclass records the path passed to clipPath, so the test can inspect the
        // shape the view draws within; the one-element array lets the anonymous class hand the
        // path out.
        final Path[] clip = new Path[1];
        image.draw(new Canvas(Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888))
        {
            @Override
            public boolean clipPath(Path path)
            {
                clip[0] = path;
                return true;
            }
        });
        RectF bounds = new RectF();
        clip[0].computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, image.getWidth(), image.getHeight()), bounds);
        // The bounds cover the whole view while isRect is false, so the clip is a curved outline
        // rather than the plain view rectangle.
        assertFalse(clip[0].isRect(null));
    }
}
