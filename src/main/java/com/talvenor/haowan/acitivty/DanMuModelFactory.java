/*
 * Subclass of a_2 whose b() returns a new model.android.f instance on every call, built through
 * createModel(), so no two callers share the same object.
 */
package com.talvenor.haowan.acitivty;

import master.flame.danmaku.danmaku.a.a_2;

class DanMuModelFactory extends a_2
{
    final DanMuActivity activity;
    DanMuModelFactory(DanMuActivity activity)
    {
        this.activity = activity;
    }


    protected master.flame.danmaku.danmaku.model.android.f createModel()
    {
        return new master.flame.danmaku.danmaku.model.android.f();
    }

    protected master.flame.danmaku.danmaku.model.l b()
    {
        return createModel();
    }
}
