/*
 * Checks that CommonRenderFragment drives its SceneRenderer through the page's lifecycle. It must
 * bind the render surface, resume and pause with the activity, and report the surface destroyed
 * when the page goes away. RecordingRenderer logs each call in calls, and the @Before method
 * answers Rajawali's GL capability check without a GL context. show puts the fragment into
 * MainActivity so that the activity controller can move it through its states.
 */
package com.talvenor.haowan.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.SurfaceTexture;
import android.view.View;

import com.talvenor.haowan.acitivty.MainActivity;
import com.talvenor.haowan.function.render.base.SceneRenderer;
import com.talvenor.meixiu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.rajawali3d.util.Capabilities;
import org.rajawali3d.view.ISurface;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonRenderFragmentTest {

	/** Records what the page asks of its renderer; GL drawing does not run here. */
	static class RecordingRenderer extends SceneRenderer {
		/**
		 * Calls are logged in the order they arrive; the tests look only at the last entry.
		 */
		final List<String> calls = new ArrayList<>();
		/**
		 * The surface the fragment bound, so the test can check that it is the same view found by
		 * render_surface.
		 */
		ISurface surface;

		RecordingRenderer() {
			super(RuntimeEnvironment.getApplication());
		}

		@Override
		public void setRenderSurface(ISurface surface) {
			this.surface = surface;
			calls.add("bind");
			// The superclass is still called so the renderer keeps its normal state after the call
			// is recorded.
			super.setRenderSurface(surface);
		}

		@Override
		public void onResume() {
			calls.add("resume");
			super.onResume();
		}

		@Override
		public void onPause() {
			calls.add("pause");
			super.onPause();
		}

		/** Without EGL the texture reset that follows can't run; the call itself is what counts. */
		@Override
		public void onRenderSurfaceDestroyed(SurfaceTexture surface) {
			calls.add("destroyed");
		}
	}

	/** Robolectric has no EGL: answer Rajawali's GL version check as a GLES 2 device would. */
	@Before
	public void gles2() {
		// Set before each test, so every renderer created afterwards sees GLES major version 2
		// with the check already marked as done.
		ReflectionHelpers.setStaticField(Capabilities.class, "mGLESMajorVersion", 2);
		ReflectionHelpers.setStaticField(Capabilities.class, "sGLChecked", true);
	}

	/** Shows the page in the main screen. */
	private static ActivityController<MainActivity> show(CommonRenderFragment fragment) {
		// setup takes the activity through create, start and resume before the fragment is shown.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		controller.get().showFragment(fragment);
		return controller;
	}

	@Test
	public void pageBindsResumesPausesAndDropsItsSurface() {
		RecordingRenderer renderer = new RecordingRenderer();
		CommonRenderFragment fragment = CommonRenderFragment.newInstance(renderer);
		ActivityController<MainActivity> controller = show(fragment);

		View surface = fragment.getView().findViewById(R.id.render_surface);
		// The fragment's root view is itself the view that carries the render_container id.
		assertSame(fragment.getView(), fragment.getView().findViewById(R.id.render_container));
		assertSame(surface, renderer.surface);
		// The surface view also passes its own visibility changes on, so only the last call is checked.
		assertEquals("resume", last(renderer.calls));

		// Pausing the activity must reach the renderer as pause, and resuming it must reach the
		// renderer as resume again.
		controller.pause();
		assertEquals("pause", last(renderer.calls));
		controller.resume();
		assertEquals("resume", last(renderer.calls));

		controller.pause().stop().destroy();
		// Destroying the page detaches the surface view from its parent, and the destroyed
		// callback must be the last call logged.
		assertNull(surface.getParent());
		assertEquals("destroyed", last(renderer.calls));
	}

	private static String last(List<String> calls) {
		// Throws on an empty list; every test calls it only after the renderer has logged at least
		// one call.
		return calls.get(calls.size() - 1);
	}
}
