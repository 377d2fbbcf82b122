/*
 * Timer task that, on each run, adds 20 danmaku items through the activity's addDanmaku(true),
 * calling d.a(20L) after each one.
 */
package com.talvenor.haowan.acitivty;

import java.util.TimerTask;

class DanMuRefreshTask extends TimerTask
{
    final DanMuActivity activity;
    DanMuRefreshTask(DanMuActivity activity)
    {
        this.activity = activity;
    }


    public void run()
    {
        for(int i = 0; i < 20; i++)
        {
            activity.addDanmaku(true);
            master.flame.danmaku.danmaku.c.d.a(20L);
        }
    }
}
