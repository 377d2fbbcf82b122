/*
 * Follows RandomContentPicker into HeartBubbleActivity and checks its FlakeView. The view must
 * hold eight flakes of the heart picture, sized and placed within the view, that move down as time
 * passes. Its animator must stop when the view is detached and repeat forever once the view is
 * attached again. The intent the picker started is reused to build the screen, so the screen gets
 * exactly what the picker sent.
 */
package com.talvenor.haowan.base.widget.flake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.talvenor.haowan.acitivty.HeartBubbleActivity;
import com.talvenor.haowan.base.menu.RandomContentPicker;
import com.talvenor.meixiu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class HeartBubbleTest {

	@Test
	public void pickerOpensHeartBubbleWhoseFlakesStartFalling() throws InterruptedException {
		Activity activity = Robolectric.setupActivity(Activity.class);
		// startHeartBubbleActivity returns true once it has started the screen; the intent is then
		// read from the launching activity's shadow.
		assertTrue(RandomContentPicker.startHeartBubbleActivity(activity));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(HeartBubbleActivity.class.getName(), started.getComponent().getClassName());

		// Frames then come only as the test moves the looper's clock, so the flakes' animation does not
		// run through to its end while the screen is set up
		ShadowChoreographer.setPaused(true);
		HeartBubbleActivity bubble = Robolectric.buildActivity(HeartBubbleActivity.class, started).setup().get();
		FlakeView view = (FlakeView) bubble.findViewById(R.id.flake_view);
		// Advancing the looper by one frame delay delivers the first frame, after which the view
		// has its size and its flakes.
		shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
		assertTrue(view.getWidth() > 0);
		assertEquals(8, view.flakeCount);
		// Flakes of the square heart picture, 5 px plus up to 25 dp wide, spread over the width
		float maxWidth = 5 + 25 * bubble.getResources().getDisplayMetrics().density;
		for (Flake flake : view.flakes) {
			assertEquals(flake.width, flake.height);
			assertTrue(flake.width >= 5 && flake.width <= maxWidth);
			// Each flake must start fully inside the view horizontally.
			assertTrue(flake.positionX >= 0 && flake.positionX + flake.width <= view.getWidth());
		}

		// The flakes move by wall-clock time, which the looper's clock does not move: let some pass, then draw frames
		Flake first = view.flakes.get(0);
		float startY = first.positionY;
		// A real sleep lets wall-clock time pass, so the positions change; three frame delays of
		// looper time then deliver frames that apply the change.
		Thread.sleep(100);
		shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay().multipliedBy(3));
		assertTrue(first.positionY > startY);

		// Taken off the screen and put back, the flakes loop on instead of falling out once
		ViewGroup parent = (ViewGroup) view.getParent();
		parent.removeView(view);
		// Removing the view from its parent sets stopping; adding it back clears stopping and
		// restores an INFINITE repeat count on the animator.
		assertTrue(view.stopping);
		parent.addView(view);
		assertFalse(view.stopping);
		assertEquals(ValueAnimator.INFINITE, shadowOf(view.animator).getActualRepeatCount());
	}
}
