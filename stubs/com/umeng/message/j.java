package com.umeng.message;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the Umeng push agent (no registry serves the SDK; a push service is not rebuilt):
 * one agent per application context. It keeps what the app registers, and registering hands the
 * callback a device token made on this device. No messages arrive.
 */
public class j {

    private static j instance;

    private final Context context;
    private final String deviceToken = UUID.randomUUID().toString();
    private boolean enabled;
    private a_2 registerCallback;
    private MessageHandler messageHandler;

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

    /** enable */
    public void g() {
        enabled = true;
    }

    /** register */
    public void a(a_2 callback) {
        registerCallback = callback;
        callback.a(deviceToken);
    }

    /** setMessageHandler */
    public void a(MessageHandler handler) {
        messageHandler = handler;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public a_2 getRegisterCallback() {
        return registerCallback;
    }

    public MessageHandler getMessageHandler() {
        return messageHandler;
    }
}
