package master.flame.danmaku.a;

/**
 * Stand-in for the danmaku engine's view callback (DanmakuFlameMaster is not served): b() when the
 * view is prepared.
 */
public interface w {
    void b();
}
