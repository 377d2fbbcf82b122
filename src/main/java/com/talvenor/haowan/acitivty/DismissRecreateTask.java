/*
 * Runnable that calls recreate() on the given DismissKeyguardActivity when run, rebuilding the
 * activity instance.
 */
package com.talvenor.haowan.acitivty;

class DismissRecreateTask implements Runnable
{
    final DismissKeyguardActivity activity;

    DismissRecreateTask(DismissKeyguardActivity activity)
    {
        this.activity = activity;
    }

    public void run()
    {
        activity.recreate();
    }
}
