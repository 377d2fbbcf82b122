/*
 * Checks, under Robolectric, what the application object does when it starts and afterwards. At
 * start it wires up the database, the two services, push registration and the image loader;
 * afterwards it keeps track of activities through lifecycle callbacks and answers memory-trim
 * levels. Robolectric creates the application before each test, so the tests only read the state
 * its start left behind.
 */
package com.talvenor.haowan.acitivty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.talvenor.haowan.base.service.CoreService;
import com.talvenor.haowan.base.service.NotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainEntryTest {

    @Test
    public void startSetsUpDatabaseServicesPushAndStickers() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainEntry);
        assertEquals(app.getPackageName(), MainEntry.processName);
        assertSame(app, MainApplication.getApplication());
        assertNotNull(MainApplication.getInstance().getDaoSession());
        // The DAO session is backed by a file named meixiu.db in the app's database directory, and
        // that file must already exist once start has run.
        assertTrue(app.getDatabasePath("meixiu.db").exists());
        // Services are checked in the order they were started. getNextStartedService consumes each
        // intent, so NotificationService must have been queued before CoreService; swapping these
        // two lines would fail.
        assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(CoreService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // PushRegisterCallback logs the device token the push agent registered.
        assertTrue(ShadowLog.getLogsForTag("umeng").get(0).msg.startsWith("\u53cb\u76df\u63a8\u9001\u6ce8\u518c\u6210\u529f"));
        assertTrue(ImageLoader.getInstance().isInited());
    }

    @Test
    public void lifecycleCallbacksKeepActivitiesAndStartedCount() {
        MainApplication main = MainApplication.getInstance();
        // setup runs create, start and resume, so the activity is in the list and the started
        // count is 1 at this point.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(main.activities.contains(controller.get()));
        assertEquals(1, main.activityCount);
        // After pause, stop and destroy, the count is back to 0 and the activity has left the
        // list.
        controller.pause().stop().destroy();
        assertEquals(0, main.activityCount);
        assertFalse(main.activities.contains(controller.get()));
    }

    @Test
    public void lowMemoryLevelsClearImageCacheButHiddenUiKeepsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // A 4 x 4 bitmap stored under key k acts as a marker: whether it survives shows whether a
        // trim level cleared the memory cache.
        ImageLoader.getInstance().getMemoryCache().put("k", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // TRIM_MEMORY_UI_HIDDEN must leave the entry in place, while TRIM_MEMORY_RUNNING_LOW must
        // clear it.
        app.onTrimMemory(Application.TRIM_MEMORY_UI_HIDDEN);
        assertNotNull(ImageLoader.getInstance().getMemoryCache().get("k"));
        app.onTrimMemory(Application.TRIM_MEMORY_RUNNING_LOW);
        assertNull(ImageLoader.getInstance().getMemoryCache().get("k"));
    }
}
