/*
 * Runnable that closes the given DismissKeyguardActivity by calling finish() on it when run.
 */
package com.talvenor.haowan.acitivty;

class DismissFinishTask implements Runnable
{
    final DismissKeyguardActivity activity;

    DismissFinishTask(DismissKeyguardActivity activity)
    {
        this.activity = activity;
    }

    public void run()
    {
        activity.finish();
    }
}
