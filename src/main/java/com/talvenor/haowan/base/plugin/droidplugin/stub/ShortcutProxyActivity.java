/*
 * Takes the Intent carried in EXTRA_INTENT and passes it, with this activity, to a
 * ShortcutLaunchThread that is started so onCreate returns without waiting.
 */
package com.talvenor.haowan.base.plugin.droidplugin.stub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The activity a launcher shortcut starts: it carries the shortcut's target Intent in
 * Intent.EXTRA_INTENT, launches it once the plugin host is ready and closes.
 */
public class ShortcutProxyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the extra is missing.
        Intent target = getIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        new ShortcutLaunchThread(this, target).start();
    }

    /** True when the system resolves the intent to an activity. */
    boolean canLaunch(Intent intent) {
        // False for a null intent or for one that no installed activity matches.
        return intent != null && getPackageManager().resolveActivity(intent, 0) != null;
    }

}
