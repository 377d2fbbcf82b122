/*
 * Launches a shortcut's intent on a background thread once the plugin host is ready, then closes
 * the proxy activity.
 */
package com.talvenor.haowan.base.plugin.droidplugin.stub;

import android.content.Intent;

import com.talvenor.haowan.base.plugin.droidplugin.host.PluginHost;

class ShortcutLaunchThread extends Thread {

    final Intent intent;

    final ShortcutProxyActivity activity;

    ShortcutLaunchThread(ShortcutProxyActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        try {
            PluginHost.getInstance().waitUntilReady();
            if (activity.canLaunch(intent))
                activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The proxy activity is finished in every outcome, including a refused launch or an
            // exception, so it never stays on screen.
            activity.finish();

        }
    }

}
