package master.flame.danmaku.danmaku.a;

import master.flame.danmaku.danmaku.model.l;

/**
 * Stand-in for the danmaku engine's parser base (DanmakuFlameMaster is not served): b() parses the
 * danmaku the view starts with.
 */
public abstract class a_2 {
    protected abstract l b();

    public l getDanmakus() {
        // Parses anew on every call, unlike DanmakuFlameMaster's BaseDanmakuParser, which keeps
        // its first result.
        return b();
    }
}
