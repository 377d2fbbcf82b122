/*
 * Shows short toasts guarded by a static on/off switch. The app-context variant reuses showToast
 * with the application's context.
 */
package com.talvenor.haowan.base.menu;

import android.content.Context;
import android.widget.Toast;

import com.talvenor.haowan.acitivty.MainApplication;

public class ToastUtil
{
    /**
     * Starts true, and nothing in this class changes it.
     */
    private static boolean enabled = true;

    public static void showToast(Context context, String text) {
        if (enabled) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToastWithAppContext(String text) {
        showToast(MainApplication.getAppContext(), text);
    }

}
