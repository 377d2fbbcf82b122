/*
 * Checks that TimeFormatter.formatDuration turns seconds into zero-padded minutes and seconds, and
 * that minutes do not wrap into hours: 6000 s gives 100:00.
 */
package com.talvenor.haowan.base.menu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeFormatterTest {

    @Test
    public void formatsSecondsAsMinutesAndSeconds() {
        assertEquals("02:05", TimeFormatter.formatDuration(125));
        assertEquals("100:00", TimeFormatter.formatDuration(6000));
    }
}
