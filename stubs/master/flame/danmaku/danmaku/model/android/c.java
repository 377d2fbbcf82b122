/*
 * Subclasses must supply both callbacks, since neither has a default.
 */
package master.flame.danmaku.danmaku.model.android;

/**
 * Stand-in for the danmaku engine's cache stuffer proxy (DanmakuFlameMaster is not served): the view
 * calls a(danmaku, fromWorkerThread) before it draws a new danmaku and a(danmaku) once it drops it.
 */
public abstract class c {
    public abstract void a(master.flame.danmaku.danmaku.model.c danmaku);

    public abstract void a(master.flame.danmaku.danmaku.model.c danmaku, boolean fromWorkerThread);
}
