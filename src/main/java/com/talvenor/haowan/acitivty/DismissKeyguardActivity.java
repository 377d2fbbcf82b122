/*
 * Shows an empty window over the lock screen and asks the system to lift the keyguard. The screen
 * then closes through a task posted to the main-thread handler. Before Android O, or when no
 * keyguard is locked, the close is posted at once. Otherwise requestDismissKeyguard runs, and each
 * of its three outcomes posts the same close task. A new intent or a restart posts a recreate task
 * instead, so that a fresh instance asks again.
 */
package com.talvenor.haowan.acitivty;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

/**
 * A screen without content that shows over the lock screen, asks the system to dismiss the
 * keyguard and closes again.
 */
public class DismissKeyguardActivity extends Activity
{

    /**
     * Every close and recreate step goes through this main-looper handler. The step then runs
     * after the current lifecycle call or keyguard callback has returned, not inside it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The flags are added before the keyguard check, so the window may show over the lock
        // screen on every release. From O on, the dismissal itself is asked for through
        // requestDismissKeyguard below.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        // The version test comes first and short-circuits, so requestDismissKeyguard, which exists
        // only from API level 26 (O), never runs on older releases.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !keyguardManager.isKeyguardLocked())
        {
            // The window flag does the work, or no keyguard is up: nothing to wait for.
            handler.post(new DismissFinishTask(this));
            return;
        }
        // The screen closes once the system reports the keyguard gone, the unlock cancelled, or
        // the request not feasible.
        keyguardManager.requestDismissKeyguard(this, new KeyguardManager.KeyguardDismissCallback()
        {
            // Success, cancel and error all post the same task, so the screen does not stay open
            // once the system has answered, whatever the answer.
            @Override
            public void onDismissSucceeded()
            {
                handler.post(new DismissFinishTask(DismissKeyguardActivity.this));
            }

            @Override
            public void onDismissCancelled()
            {
                handler.post(new DismissFinishTask(DismissKeyguardActivity.this));
            }

            @Override
            public void onDismissError()
            {
                handler.post(new DismissFinishTask(DismissKeyguardActivity.this));
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // A new request reached the running screen, whose window has already asked: a new
        // instance asks again.
        setIntent(intent);
        // setIntent runs before the post, so getIntent returns the newest request from here on.
        handler.post(new DismissRecreateTask(this));
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        // Back in front while it still waited (the screen went off and on, the keyguard came
        // back): a new instance asks again.
        handler.post(new DismissRecreateTaskAlt(this));
    }
}
