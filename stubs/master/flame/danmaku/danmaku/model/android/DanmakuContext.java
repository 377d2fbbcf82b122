/*
 * Holds only the proxy, and its setter returns this so calls can be chained.
 */
package master.flame.danmaku.danmaku.model.android;

/**
 * Stand-in for the danmaku engine's settings (DanmakuFlameMaster is not served): only the cache
 * stuffer proxy that the view calls.
 */
public class DanmakuContext {
    public c cacheStufferProxy;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public DanmakuContext setCacheStufferProxy(c proxy) {
        cacheStufferProxy = proxy;
        return this;
    }
}
