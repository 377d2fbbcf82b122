/*
 * Tests DanMuActivity playing a video with danmaku drawn over it: timed text items, a tap on one
 * item, the panel button, and image items fetched over HTTP. The static helpers start and waitFor
 * are also used by ExoPlayerActivityTest. Image fetches go to a local HttpServer through the
 * http.proxyHost and http.proxyPort system properties. tearDown destroys the activity, clears
 * those properties and stops the server after every test.
 */
package com.talvenor.haowan.acitivty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.talvenor.meixiu.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import master.flame.danmaku.danmaku.model.c;
import master.flame.danmaku.ui.widget.DanmakuView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DanMuActivityTest {
    /**
     * No file is read; start gives the shadow media player the media info for this URI.
     */
    private static final Uri VIDEO = Uri.parse("file:///sdcard/danmu.mp4");
    /**
     * Counts every request the local server receives, whatever status it answers with.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;
    private DanMuActivity activity;

    /**
     * Registers the URI with ShadowMediaPlayer with a 100000 ms duration and no preparation delay,
     * then builds the activity from an ACTION_VIEW intent for it. Idling the main looper
     * afterwards runs the work that setup posted.
     */
    static <T extends android.app.Activity> T start(Class<T> type, Uri video) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), video),
                new ShadowMediaPlayer.MediaInfo(100000, 0));
        T activity = Robolectric.buildActivity(type, new Intent(Intent.ACTION_VIEW, video)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Polls up to 200 times at 50 ms intervals, about ten seconds, and fails through the final
     * assertion if the condition never held.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++)
            Thread.sleep(50);
        assertTrue(condition.getAsBoolean());
    }

    @After
    public void tearDown() {
        // Stops its timer.
        if (activity != null)
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        if (server != null)
            server.stop(0);
    }

    @Test
    public void timerDanmakuAreShownOverThePlayingVideoAndReportClicks() throws Exception {
        activity = start(DanMuActivity.class, VIDEO);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.mediaPlayer).getState());
        assertTrue(activity.danmakuView.isStarted());
        // Counted while no thread is in the refresh task: whole runs of 20.
        int[] count = {0};
        // Three things must hold at once: the value stored in count is at least 20, no thread has
        // a DanMuRefreshTask frame on its stack, and a second read returns the same value.
        waitFor(() -> (count[0] = activity.danmakuView.visibleDanmakus().a()) >= 20 && Thread.getAllStackTraces()
                .values().stream().flatMap(Arrays::stream).noneMatch(f -> f.getClassName().equals(DanMuRefreshTask.class.getName()))
                && count[0] == activity.danmakuView.visibleDanmakus().a());
        assertEquals(0, count[0] % 20);

        // Moves the main looper's clock forward by half of DanmakuView.DURATION before the first
        // visible item is read and tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DanmakuView.DURATION / 2));
        c shown = activity.danmakuView.visibleDanmakus().items.get(0);
        assertTrue(shown.b_3.toString().startsWith("弹幕 "));
        // The tap lands at the centre of that item's bounds.
        float x = (shown.left + shown.right) / 2, y = (shown.top + shown.bottom) / 2;
        activity.danmakuView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.danmakuView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // The tap shows up only in the log under tag DFM, in a message that includes the item's
        // text.
        assertTrue(ShadowLog.getLogsForTag("DFM").stream().anyMatch(log -> log.msg.startsWith("onDanmakuClick text:弹幕 ")));

        View panel = activity.findViewById(R.id.panel);
        assertEquals(View.GONE, panel.getVisibility());
        activity.findViewById(R.id.show_panel).performClick();
        // The panel must be visible after two clicks, so the second click does not hide it again.
        activity.findViewById(R.id.show_panel).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    public void imageDanmakuGetItsImageOnceThenFromTheCache() throws Exception {
        // The server answers 200 with a small PNG. After two sends there must be first one and
        // then two image items, while the server sees only one request.
        serveImage(200);
        activity = start(DanMuActivity.class, VIDEO);
        for (int i = 1; i <= 2; i++) {
            activity.findViewById(R.id.send_image_danmaku).performClick();
            int expected = i;
            waitFor(() -> imageDanmaku(activity) == expected);
        }
        assertEquals(1, requests.get());
    }

    @Test
    public void imageDanmakuKeepsItsTextWhenTheFetchFails() throws Exception {
        serveImage(404);
        activity = start(DanMuActivity.class, VIDEO);
        activity.findViewById(R.id.send_image_danmaku).performClick();
        // Waits until no ImageLoadThread is alive, which means the failed fetch has ended.
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof ImageLoadThread));
        assertEquals(1, requests.get());
        assertEquals(0, imageDanmaku(activity));
    }

    /**
     * Counts visible items whose b_3 text is a Spanned holding exactly one ImageSpan.
     */
    private static long imageDanmaku(DanMuActivity activity) {
        return activity.danmakuView.visibleDanmakus().items.stream().filter(d -> d.b_3 instanceof Spanned
                && ((Spanned) d.b_3).getSpans(0, d.b_3.length(), ImageSpan.class).length == 1).count();
    }

    /** A local server that the standard proxy setting points the image fetch at. */
    private void serveImage(int status) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 RGB image encoded as PNG is the body of every answer.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system choose a free port, which is read back for the proxy setting.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            // The PNG body is written even when the status is 404.
            exchange.sendResponseHeaders(status, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }
}
