/*
 * Starts the app's launcher activity through the launch intent and reads the screen it ends on.
 * The decor view is walked for visible text and then drawn into a bitmap of its own size. The test
 * passes only if that text contains both expected link titles.
 */
package com.talvenor.haowan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/**
 * The start (README): the app started as Android starts it, the Application named in the manifest
 * first, then the launcher activity. Prints the texts the screen shows and saves a picture of it
 * to target/main-screen.png (a real picture under Robolectric's native graphics).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The package manager builds the launch intent from the manifest's launcher entry, and its
		// component names the activity class to start.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() takes the activity through its lifecycle to a visible window, and idling the
		// main looper then runs any work those steps posted before the screen is read.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		View root = activity.getWindow().getDecorView();
		StringBuilder screen = new StringBuilder();
		print(root, screen);
		System.out.println("Application " + app.getClass().getName() + ", screen " + launcher.getName() + ":\n" + screen);
		// The bitmap takes the decor view's laid-out width and height, and draw paints the whole
		// view tree into it.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The collected screen text is the failure message, so a failing run shows what was
		// actually on screen.
		assertTrue(screen.toString(), screen.indexOf("网址") >= 0 && screen.indexOf("Google") >= 0);
	}

	/**
	 * Walks the tree depth first and adds the text of each non-empty TextView on its own line. A
	 * view that is not shown is skipped together with its whole subtree.
	 */
	private static void print(View view, StringBuilder screen) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			screen.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), screen);
			}
		}
	}
}
