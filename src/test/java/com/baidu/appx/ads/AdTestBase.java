package com.baidu.appx.ads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import adserver.AdServer;

import com.baidu.appx.model.AdInfo;
import com.baidu.appx.net.AdApi;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowEnvironment;

/** Starts the ad server stand-in on 127.0.0.1 and points the SDK at it. */
abstract class AdTestBase {
    AdServer server;

    @Before
    public void startServer() throws Exception {
        server = new AdServer(0);
        System.setProperty(AdApi.SERVER_SETTING, server.url());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until done holds (the SDK answers on it from its own threads). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static JSONObject json(Object... pairs) throws Exception {
        JSONObject json = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2)
            json.put((String) pairs[i], pairs[i + 1]);
        return json;
    }

    static List<String> ids(List<AdInfo> ads) {
        List<String> ids = new ArrayList<String>();
        for (AdInfo ad : ads)
            ids.add(ad.getAdId());
        return ids;
    }
}
