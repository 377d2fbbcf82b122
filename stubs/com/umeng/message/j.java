package com.umeng.message;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the Umeng push agent (no registry serves the SDK; a push service is not rebuilt):
 * one agent per application context. Registering hands the callback a device token made on this
 * device. No messages arrive, so the message handler is never called.
 */
public class j {

    private static j instance;

    private final Context context;
    private final String deviceToken = UUID.randomUUID().toString();

    private j(Context context) {
        this.context = context;
    }

    /** getInstance */
    public static synchronized j a(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new j(app);
        }
        return instance;
    }

    /** enable: there is no push service to turn on */
    public void g() {
    }

    /** register */
    public void a(a_2 callback) {
        // Answers at once with a random UUID, unlike Umeng's PushAgent, which answers after
        // registering with its servers.
        callback.a(deviceToken);
    }

    /** setMessageHandler: no messages arrive to hand it */
    public void a(MessageHandler handler) {
    }
}
