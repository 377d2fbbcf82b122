/*
 * a() ignores its context and returns one shared instance.
 */
package skin.support;

import android.content.Context;

/**
 * Stand-in for the skin-support skin manager (no registry serves it; a skin engine is not
 * rebuilt): the app's own resources are the only skin, so loading the saved skin keeps them.
 */
public class e {

    private static final e instance = new e();

    /** init / getInstance */
    public static e a(Context context) {
        return instance;
    }

    /** loadSkin: the default skin needs nothing loaded */
    public void d() {
    }
}
