/*
 * Checks DismissKeyguardActivity against Robolectric's keyguard shadow. Its window must ask to
 * show over the lock screen and dismiss it, and the activity must stay open while the keyguard is
 * locked and finish once it is unlocked or was never locked. A new intent or a return to the front
 * must rebuild the screen, and the rebuilt screen must send a fresh request and wait again.
 */
package com.talvenor.haowan.acitivty;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DismissKeyguardActivityTest
{

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Sets the locked state that the shadow keyguard manager reports to the app.
     */
    private void lockKeyguard(boolean locked)
    {
        shadowOf((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(locked);
    }

    /**
     * setup() runs the activity to a resumed, visible state; the controller is returned so tests
     * can send intents or replay lifecycle steps.
     */
    private ActivityController<DismissKeyguardActivity> launch()
    {
        return Robolectric.buildActivity(DismissKeyguardActivity.class,
                new Intent(context, DismissKeyguardActivity.class)).setup();
    }

    @Test
    public void dismissesTheKeyguardThenFinishes()
    {
        lockKeyguard(true);
        DismissKeyguardActivity activity = launch().get();
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD) != 0);
        // This runs the work posted during setup; with the keyguard still locked, the activity
        // must not finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        lockKeyguard(false);
        // Once the keyguard is unlocked, idling the main looper makes the activity finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishesAtOnceWithoutKeyguard()
    {
        lockKeyguard(false);
        DismissKeyguardActivity activity = launch().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    // The first instance's request is dropped, as the system drops one whose window is gone (the
    // shadow would answer a second request with an error): the rebuilt screen asks again and waits
    private void assertRebuiltScreenAsksAgainAndWaits(ActivityController<DismissKeyguardActivity> controller,
            DismissKeyguardActivity first)
    {
        // Clearing the shadow's static callback field drops the first instance's request. The
        // non-null check below can then pass only on a request from the rebuilt instance.
        ReflectionHelpers.setStaticField(ShadowKeyguardManager.class, "callback", null);
        shadowOf(Looper.getMainLooper()).idle();
        DismissKeyguardActivity rebuilt = controller.get();
        assertNotSame(first, rebuilt);
        assertNotNull(ReflectionHelpers.getStaticField(ShadowKeyguardManager.class, "callback"));
        assertFalse(rebuilt.isFinishing());

        lockKeyguard(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rebuilt.isFinishing());
    }

    @Test
    public void aNewRequestOrAReturnToFrontRebuildsTheWaitingScreen()
    {
        lockKeyguard(true);
        ActivityController<DismissKeyguardActivity> controller = launch();
        DismissKeyguardActivity first = controller.get();
        controller.newIntent(new Intent(context, DismissKeyguardActivity.class));
        assertRebuiltScreenAsksAgainAndWaits(controller, first);

        // The first half left the keyguard unlocked, so it is locked again before a fresh launch.
        lockKeyguard(true);
        controller = launch();
        first = controller.get();
        // Pausing, stopping and restarting is the return-to-front path, and assertNotSame in the
        // helper requires a new instance afterwards.
        controller.pause().stop().restart();
        assertRebuiltScreenAsksAgainAndWaits(controller, first);
    }
}
