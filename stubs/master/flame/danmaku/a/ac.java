package master.flame.danmaku.a;

import master.flame.danmaku.danmaku.model.c;
import master.flame.danmaku.danmaku.model.l;

/**
 * Stand-in for the danmaku engine's click listener (DanmakuFlameMaster is not served): told the
 * danmaku under a tap, then the topmost of them.
 */
public interface ac {
    void a(l danmakus);

    void a(c danmaku);
}
