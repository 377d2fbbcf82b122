package master.flame.danmaku.danmaku.model;

/**
 * Stand-in for the danmaku engine's timer (DanmakuFlameMaster is not served): the type that the app's
 * view callback names; the stand-in view reports no timer.
 */
public class e {
}
