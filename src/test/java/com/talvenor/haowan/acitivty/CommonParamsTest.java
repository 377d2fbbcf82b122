/*
 * Checks the six shared request parameters that CommonParams builds under Robolectric. It also
 * checks that ToastUtil shows a toast without an activity.
 */
package com.talvenor.haowan.acitivty;

import static org.junit.Assert.*;

import com.talvenor.haowan.base.menu.CommonParams;
import com.talvenor.haowan.base.menu.ToastUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CommonParamsTest {

    @Test
    public void commonParamsFillEveryKey() {
        Map<String, String> params = CommonParams.buildCommonParams();
        assertEquals(6, params.size());
        // Whole seconds since the start, which may take a moment on a busy machine.
        assertTrue(Long.parseLong(params.get("has_start_time_second")) < 60);
        // The channel, version and process name must equal fixed values from the app under test,
        // while the phone number only has to be present.
        assertEquals("official", params.get("umeng_channel"));
        assertEquals("1.0", params.get("app_version"));
        assertEquals("com.talvenor.meixiu", params.get("process_name"));
        assertNotNull(params.get("phone_number"));
    }

    @Test
    public void toastUtilShowsToast() {
        ToastUtil.showToastWithAppContext("hello");
        // ShadowToast keeps the text of the latest toast shown.
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }
}
