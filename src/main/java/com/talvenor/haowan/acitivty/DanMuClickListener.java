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
        // Debug logging only, under tag DFM; neither click callback changes any state.
        Log.d("DFM", (new StringBuilder()).append("onDanmakuClick danmakus size:").append(danmakus.a()).toString());
    }

    public void a(master.flame.danmaku.danmaku.model.c danmaku)
    {
        Log.d("DFM", (new StringBuilder()).append("onDanmakuClick text:").append(danmaku.b_3).toString());
    }
}
