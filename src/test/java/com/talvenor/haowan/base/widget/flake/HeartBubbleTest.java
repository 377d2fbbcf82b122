package com.talvenor.haowan.base.widget.flake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.talvenor.haowan.acitivty.HeartBubbleActivity;
import com.talvenor.haowan.base.menu.RandomContentPicker;
import com.talvenor.meixiu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartBubbleTest {

	@Test
	public void pickerOpensHeartBubbleWhoseFlakesStartFalling() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		assertTrue(RandomContentPicker.startHeartBubbleActivity(activity));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(HeartBubbleActivity.class.getName(), started.getComponent().getClassName());

		HeartBubbleActivity bubble = Robolectric.buildActivity(HeartBubbleActivity.class, started).setup().get();
		FlakeView view = (FlakeView) bubble.findViewById(R.id.flake_view);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(view.getWidth() > 0);
		assertEquals(8, view.flakeCount);
		// Flakes of the square heart picture, 5 px plus up to 25 dp wide, spread over the width
		float maxWidth = 5 + 25 * bubble.getResources().getDisplayMetrics().density;
		for (Flake flake : view.flakes) {
			assertEquals(flake.width, flake.height);
			assertTrue(flake.width >= 5 && flake.width <= maxWidth);
			assertTrue(flake.positionX >= 0 && flake.positionX + flake.width <= view.getWidth());
		}
	}
}
