/*
 * When a(item, fromWorkerThread) receives an item whose b_3 is Spanned, it starts a new
 * ImageLoadThread for that item; items with other text are ignored. The drawable field is the
 * shared image cache those threads read and fill.
 */
package com.talvenor.haowan.acitivty;

import android.graphics.drawable.Drawable;
import android.text.Spanned;

class SpannedDanmakuDrawer extends master.flame.danmaku.danmaku.model.android.c
{
    Drawable drawable;
    final DanMuActivity activity;
    SpannedDanmakuDrawer(DanMuActivity activity)
    {
        this.activity = activity;
    }

    public void a(master.flame.danmaku.danmaku.model.c baseDanmaku)
    {
    }

    public void a(master.flame.danmaku.danmaku.model.c baseDanmaku, boolean fromWorkerThread)
    {
        if(baseDanmaku.b_3 instanceof Spanned)
            (new ImageLoadThread(this, baseDanmaku)).start();
    }
}
