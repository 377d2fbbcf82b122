package com.umeng.message;

import android.content.Context;

/**
 * Stand-in for the Umeng push SDK's message handler type (no registry serves the SDK): told each
 * push message that arrives.
 */
public interface MessageHandler {

    void handleMessage(Context context, String message);
}
