/*
 * An interrupt ends the sleep early, and the interrupt flag is set again.
 */
package master.flame.danmaku.danmaku.c;

/**
 * Stand-in for the danmaku engine's clock helper (DanmakuFlameMaster is not served).
 */
public class d {
    /** Sleeps the calling thread for the given milliseconds. */
    public static void a(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
