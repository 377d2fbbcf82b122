/*
 * Runnable with the same effect as DismissRecreateTask: running it calls recreate() on the stored
 * DismissKeyguardActivity.
 */
package com.talvenor.haowan.acitivty;

class DismissRecreateTaskAlt implements Runnable
{
    final DismissKeyguardActivity activity;

    DismissRecreateTaskAlt(DismissKeyguardActivity activity)
    {
        this.activity = activity;
    }

    public void run()
    {
        activity.recreate();
    }
}
