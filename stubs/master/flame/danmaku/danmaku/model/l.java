package master.flame.danmaku.danmaku.model;

/**
 * Stand-in for the danmaku engine's danmaku collection (DanmakuFlameMaster is not served).
 */
public interface l {
    /** The number of danmaku held. */
    int a();
}
