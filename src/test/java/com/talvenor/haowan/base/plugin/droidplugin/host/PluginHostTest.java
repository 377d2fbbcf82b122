/*
 * Checks that PluginHost.waitUntilReady blocks its thread until markReady is called from another
 * thread. The waiter must still be alive after 300 ms and must end within 5 s of markReady; an
 * InterruptedException is rethrown so that an interrupt shows up as a thread failure.
 */
package com.talvenor.haowan.base.plugin.droidplugin.host;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PluginHostTest {

    @Test
    public void waitUntilReadyBlocksUntilMarkReady() throws InterruptedException {
        PluginHost host = new PluginHost();
        Thread waiter = new Thread(() -> {
            try {
                host.waitUntilReady();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        waiter.start();
        waiter.join(300);
        assertTrue(waiter.isAlive());
        host.markReady();
        waiter.join(5000);
        assertFalse(waiter.isAlive());
    }
}
