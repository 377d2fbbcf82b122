/*
 * Danmaku view event callbacks where only b() acts, calling the activity's danmakuView.e(); the
 * timer callback, the item callback and a() do nothing.
 */
package com.talvenor.haowan.acitivty;

class DanMuEventListener implements master.flame.danmaku.a.w
{
    final DanMuActivity activity;
    DanMuEventListener(DanMuActivity activity)
    {
        this.activity = activity;
    }
    public void a(master.flame.danmaku.danmaku.model.e timer)
    {
    }

    public void b()
    {
        activity.danmakuView.e();
    }

    public void a()
    {
    }

    public void a(master.flame.danmaku.danmaku.model.c danmaku)
    {
    }
}
