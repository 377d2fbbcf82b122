/*
 * A one-time readiness gate shared by the whole process, built on a latch with a count of one.
 */
package com.talvenor.haowan.base.plugin.droidplugin.host;

import java.util.concurrent.CountDownLatch;

/**
 * The plugin host: ready once the app's start has called markReady. Threads that need it wait
 * for that in waitUntilReady.
 */
public class PluginHost {

    private static final PluginHost instance = new PluginHost();

    private final CountDownLatch ready = new CountDownLatch(1);

    PluginHost() {
    }

    public static PluginHost getInstance() {
        return instance;
    }

    public void markReady() {
        // Only the first call matters; later calls leave the gate open.
        ready.countDown();
    }

    public void waitUntilReady() throws InterruptedException {
        // Returns at once after markReady; otherwise it blocks until then or until an interrupt.
        ready.await();
    }

}
