package master.flame.danmaku.danmaku.c;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the danmaku engine's stream helper (DanmakuFlameMaster is not served).
 */
public class c {
    /** Closes the stream, if any, and ignores a failure to close. */
    public static void c(InputStream in) {
        if (in == null)
            return;
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }
}
