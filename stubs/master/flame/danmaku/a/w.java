package master.flame.danmaku.a;

import master.flame.danmaku.danmaku.model.e;

/**
 * Stand-in for the danmaku engine's view callback (DanmakuFlameMaster is not served): b() when the
 * view is prepared, a(timer) on each frame it draws.
 */
public interface w {
    void b();

    void a(e timer);
}
