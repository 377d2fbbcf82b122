/*
 * Click callbacks for the danmaku view that only log under tag DFM: for a collection, the count
 * from its a() method; for a single item, its b_3 text.
 */
package com.talvenor.haowan.acitivty;

import android.util.Log;

class DanMuClickListener implements master.flame.danmaku.a.ac
{
    final DanMuActivity activity;
    DanMuClickListener(DanMuActivity activity)
    {
        this.activity = activity;
    }
    public void a(master.flame.danmaku.danmaku.model.l danmakus)
    {
        Log.d("DFM", "onDanmakuClick danmakus size:" + danmakus.a());
    }

    public void a(master.flame.danmaku.danmaku.model.c danmaku)
    {
        Log.d("DFM", "onDanmakuClick text:" + danmaku.b_3);
    }
}
