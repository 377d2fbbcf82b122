/*
 * Checks that ShortcutProxyActivity, started with a target intent in EXTRA_INTENT, launches the
 * target only when it resolves, and finishes in both cases. The launch runs on a
 * ShortcutLaunchThread, so runShortcut joins every such thread before the tests read the started
 * activity.
 */
package com.talvenor.haowan.base.plugin.droidplugin.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;


import com.talvenor.haowan.acitivty.DismissKeyguardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShortcutProxyActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Starts the proxy as a shortcut does (the app's start made PluginHost ready) and waits for its launch thread to end. */
    private ShortcutProxyActivity runShortcut(Intent target) throws InterruptedException {
        Intent shortcut = new Intent(context, ShortcutProxyActivity.class).putExtra(Intent.EXTRA_INTENT, target);
        ShortcutProxyActivity proxy = Robolectric.buildActivity(ShortcutProxyActivity.class, shortcut).setup().get();
        // Scans all live threads for ShortcutLaunchThread instances and waits up to 5 s for each
        // one; without this join the assertions could run before the launch happened.
        for (Thread thread : Thread.getAllStackTraces().keySet())
            if (thread instanceof ShortcutLaunchThread)
                thread.join(5000);
        return proxy;
    }

    @Test
    public void launchesAResolvableShortcutAndFinishes() throws InterruptedException {
        Intent target = new Intent(context, DismissKeyguardActivity.class);
        ShortcutProxyActivity proxy = runShortcut(target);
        assertEquals(target.getComponent(), shadowOf(proxy).getNextStartedActivity().getComponent());
        assertTrue(proxy.isFinishing());
    }

    @Test
    public void doesNotLaunchAnUnresolvableShortcutButStillFinishes() throws InterruptedException {
        // The component names a package that is not installed, so the intent resolves to nothing.
        Intent target = new Intent().setComponent(new ComponentName("com.example.absent", "com.example.absent.Main"));
        ShortcutProxyActivity proxy = runShortcut(target);
        // No activity was started, yet the proxy must still be finishing.
        assertNull(shadowOf(proxy).getNextStartedActivity());
        assertTrue(proxy.isFinishing());
    }
}
