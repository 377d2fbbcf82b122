/*
 * Hands a ConfirmDialog to a new activity through a static field, since an Intent can't carry it.
 * onCreate takes the dialog and clears the field.
 */
package com.baidu.appx.uikit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** The SDK's own screen: shows a ConfirmDialog over the app and closes with it. */
public class BDActivity extends Activity {
    private static ConfirmDialog pendingDialog;

    public static void showDialog(Activity activity, ConfirmDialog dialog) {
        pendingDialog = dialog;
        activity.startActivity(new Intent(activity, BDActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfirmDialog dialog = pendingDialog;
        pendingDialog = null;
        // The field is null when the activity is recreated, for example after rotation, and then
        // the screen just closes.
        if (dialog == null)
            finish();
        else
            dialog.show(this);
    }
}
