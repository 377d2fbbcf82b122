/*
 * Checks that ProcessHelper tells the main process from the service process by the part after the
 * colon in the process name. It also checks that checkServiceProcess returns normally once the
 * service process has been detected.
 */
package com.talvenor.haowan.base.menu;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProcessHelperTest {

    @Test
    public void tellsTheProcessRolesByNameSuffix() {
        ProcessHelper.detectProcess("com.talvenor.meixiu");
        assertTrue(ProcessHelper.isMainProcess());

        ProcessHelper.detectProcess("com.talvenor.meixiu:service");
        assertTrue(ProcessHelper.isServiceProcess());
        ProcessHelper.checkServiceProcess();
    }
}
