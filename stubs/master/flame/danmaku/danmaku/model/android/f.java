/*
 * Backed by a public list, and a() gives its size.
 */
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.c;
import master.flame.danmaku.danmaku.model.l;

/**
 * Stand-in for the danmaku engine's list of danmaku (DanmakuFlameMaster is not served).
 */
public class f implements l {
    public final List<c> items = new ArrayList<>();

    public int a() {
        return items.size();
    }
}
