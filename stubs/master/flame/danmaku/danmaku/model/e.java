package master.flame.danmaku.danmaku.model;

/**
 * Stand-in for the danmaku engine's timer (DanmakuFlameMaster is not served): the time the view
 * has been running.
 */
public class e {
    public long currMillisecond;
}
