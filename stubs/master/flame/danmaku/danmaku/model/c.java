/*
 * Plain fields with defaults of white text at size 25, and no behaviour.
 */
package master.flame.danmaku.danmaku.model;

import android.graphics.Color;

/**
 * Stand-in for the danmaku engine's danmaku item (DanmakuFlameMaster is not served): its text (b_3),
 * how it is drawn, when it was added and where the view last placed it.
 */
public class c {
    /** The text, plain or spanned. */
    public CharSequence b_3;
    public int textColor = Color.WHITE;
    public float textSize = 25;
    /** Uptime at which the view took it, and its place in the view's order (its row). */
    public long time;
    public int index;
    public float left, top, right, bottom;
}
