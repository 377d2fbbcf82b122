/*
 * Shows the click address as the message of an alert inside BDActivity. OK opens the address with
 * ACTION_VIEW, while Cancel or Back calls onConfirmCancelled. Every choice finishes the hosting
 * activity, so the screen never stays open without its dialog.
 */
package com.baidu.appx.uikit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** Asks before a confirm ad opens its click address; a refusal goes back to the listener. */
public class ConfirmDialog implements DialogInterface.OnClickListener {
    public interface ConfirmListener {
        void onConfirmCancelled();
    }

    private final String url;
    private final ConfirmListener listener;
    /**
     * Set by show. onClick needs it, so show must run before any click.
     */
    private Activity activity;

    public ConfirmDialog(String url, ConfirmListener listener) {
        this.url = url;
        this.listener = listener;
    }

    void show(Activity owner) {
        activity = owner;
        new AlertDialog.Builder(owner).setMessage(url)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, this)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling is treated as the negative button, so each refusal reaches
                        // the listener once.
                        onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                })
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE)
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        else
            listener.onConfirmCancelled();
        activity.finish();
    }
}
