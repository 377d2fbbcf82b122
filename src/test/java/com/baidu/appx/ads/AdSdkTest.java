/*
 * Robolectric tests that drive the ad controllers against a local AdServer, whose URL is put in
 * the AdApi.SERVER_SETTING system property before each test. Each test serves canned JSON or bytes
 * at paths, then starts a load, click or report. waitFor then waits while the SDK's background
 * threads post results back to the main looper. The listeners from banner and imageAds record each
 * load result in loads and each reported event type in events. The assertions compare those lists
 * and the request paths the server logged. The later tests check the parsing rules, retries and
 * crypto helpers directly.
 */
package com.baidu.appx.ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import adserver.AdServer;

import com.baidu.appx.adapi.AdModel;
import com.baidu.appx.app_download.CompleteReceiver;
import com.baidu.appx.crypto.ByteUtils;
import com.baidu.appx.crypto.DesEncryptor;
import com.baidu.appx.model.AdInfo;
import com.baidu.appx.net.AdApi;
import com.baidu.appx.uikit.BDActivity;
import com.baidu.appx.util.StorageUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Loading, clicking and reporting ads, then the rules they rest on, against the ad server stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {
    /**
     * Created before each test and stopped after it, so served paths and logged requests never
     * carry over between tests.
     */
    AdServer server;
    /**
     * Appended to by the listeners on the main looper. Tests read them inside waitFor conditions.
     */
    final List<Boolean> loads = new ArrayList<Boolean>();
    final List<Integer> events = new ArrayList<Integer>();

    @Before
    public void startServer() throws Exception {
        server = new AdServer(0);
        System.setProperty(AdApi.SERVER_SETTING, server.url());
        // Storage is mounted by default so the SDK can save images. iconCacheTakesNewerIcons
        // unmounts it for one phase.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until done holds (the SDK answers on it from its own threads). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 3000 rounds of a 10 ms sleep, about 30 s in all. Each round runs the main looper's
        // queued tasks, so callbacks posted by worker threads reach the listeners.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the loop, so a timeout fails here with its own
        // message before any later assertion runs.
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Each call makes a new controller whose listener appends to this test's shared loads and
     * events lists.
     */
    BannerAdController banner() {
        BannerAdController banner = new BannerAdController();
        banner.listener = new BannerAdController.BannerAdListener() {
            public void bannerAdDidLoad(AdModel ad, boolean loaded) { loads.add(loaded); }
            public void didUploadAdEventId(AdModel ad, int eventType) { events.add(eventType); }
        };
        banner.placementId = "p1";
        // These reach the request as w=320&h=50.
        banner.setSize(320, 50);
        return banner;
    }

    /** Its listener wants each ad's image on disk. */
    InterstitialAdController imageAds(int adType) {
        InterstitialAdController controller = new InterstitialAdController();
        controller.adType = adType;
        controller.listener = new InterstitialAdController.InterstitialAdListener() {
            public void multipleAdDidLoad(ArrayList<AdInfo> ads, boolean loaded) { loads.add(loaded); }
            public void didUploadAdEventId(String reqId, int eventType) { events.add(eventType); }
            public boolean isValidAdInfo(AdInfo ad, boolean withLocalPath) {
                // When asked with withLocalPath, an ad counts only once its image has a local
                // path. adsWithoutImagesFailAndLoadAgainThreeTimes relies on this.
                return !withLocalPath || !ad.getLocalImagePath().isEmpty();
            }
        };
        return controller;
    }

    static JSONObject json(Object... pairs) throws Exception {
        JSONObject json = new JSONObject();
        // Arguments alternate key and value. An odd count throws ArrayIndexOutOfBoundsException at
        // pairs[i + 1].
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

    JSONObject listAd(String id, int category, String icon) throws Exception {
        // The icon address is made absolute on this server so the SDK can fetch it. The id is also
        // used as the adt value.
        return json("adid", id, "cat", category, "adicon", server.url() + icon, "adt", id, "adcurl", "u",
                "filesize", "2M", "downloadnum", "9");
    }

    @Test
    public void bannerLoadsItsImageReportsEventsAndReloads() throws Exception {
        server.serve("/a.png", new byte[] {1, 2, 3});
        // attr 2 with admt 1 and an image is one of the accepted cases in
        // bannerKeepsOnlyCompleteAdsOfItsAttribute.
        server.serve("/ad/banner", json("attr", 2, "admt", 1, "adi", server.url() + "/a.png", "adct", 1,
                "adcurl", "http://127.0.0.1/go", "requestid", "r1",
                "iurl", new JSONArray().put(server.url() + "/seen")).toString());
        BannerAdController banner = banner();
        banner.loadAd();
        waitFor(() -> loads.size() == 1);
        assertEquals(asList(true), loads);
        // The request carries the placement id and size set in banner().
        assertEquals("/ad/banner?pid=p1&w=320&h=50&count=0&attr=2", server.requests("/ad/banner").get(0));
        // The saved image keeps all 3 served bytes.
        assertEquals(3, new File(banner.currentAd.asImageSource().getLocalImagePath()).length());

        banner.reportAdEvent(banner.currentAd, 2);
        // Reporting hits each iurl address, here /seen, and sends /event with the ad's request id
        // r1.
        waitFor(() -> server.requests("/seen").size() == 1 && server.requests("/event").size() == 1);
        assertEquals("/event?reqid=r1&type=2", server.requests("/event").get(0));
        assertEquals(asList(2), events);

        banner.reload();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)); // no refresh time: 30 s
        waitFor(() -> loads.size() == 2);
        // A second banner request shows that reload fetched again instead of reusing the loaded
        // ad.
        assertEquals(2, server.requests("/ad/banner").size());
    }

    @Test
    public void appWallKeepsAdsWithIconsAndSortsCategories() throws Exception {
        server.serve("/i.png", new byte[] {9});
        // d has no filesize and c's icon is never served, so only a and b survive, in served
        // order.
        JSONObject noSize = listAd("d", 4, "/i.png");
        noSize.remove("filesize");
        server.serve("/ad/list", json("adlist", new JSONArray().put(listAd("a", 4, "/i.png"))
                .put(listAd("b", 5, "/i.png")).put(listAd("c", 5, "/missing.png")).put(noSize)).toString());
        AdCategoryManager wall = new AdCategoryManager();
        wall.adType = 6;
        wall.startLoad();
        waitFor(wall::hasAds);
        // Ads are split by cat: cat 4 goes to type4Ads and cat 5 to type5Ads.
        assertEquals(asList("a", "b"), ids(wall.ads));
        assertEquals(asList("a"), ids(wall.type4Ads));
        assertEquals(asList("b"), ids(wall.type5Ads));
    }

    @Test
    public void splashAdsGetTheRootFieldsAndTheirImages() throws Exception {
        server.serve("/s.jpg", new byte[] {7});
        String image = server.url() + "/s.jpg";
        // The root-level isshowskip and openadcachesec are copied onto every ad in the list, as
        // the loop below checks.
        server.serve("/ad/list", json("isshowskip", "yes", "openadcachesec", 30, "adlist", new JSONArray()
                .put(json("adid", "s1", "adi", image)).put(json("adid", "s2", "adi", image))).toString());
        InterstitialAdController splash = imageAds(7);
        splash.startLoad();
        waitFor(() -> loads.size() == 1);
        assertEquals(asList(true), loads);
        for (AdInfo ad : splash.ads) {
            assertTrue(ad.isShowSkip());
            assertEquals(30, ad.getOpenAdCacheSec());
            assertTrue(new File(ad.getLocalImagePath()).exists());
        }
    }

    @Test
    public void downloadAdReportsDownloadPermitInstallAndOpen() throws Exception {
        server.serve("/app.apk", new byte[] {5});
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BannerAdController other = banner(); // its download fails; it hears the broadcasts below, reports none
        other.activity = activity;
        other.handleAdClick(new AdInfo(json("adct", 0, "adcurl", server.url() + "/none.apk", "appidentifier", "x.y")), false);
        // Cleared so that events holds only the second banner's reports.
        events.clear();
        BannerAdController banner = banner();
        banner.activity = activity;
        String game = "com.example.game";
        banner.handleAdClick(new AdInfo(json("adct", 0, "adcurl", server.url() + "/app.apk", "appidentifier", game)), true);
        waitFor(() -> events.size() >= 3);
        // The finished download is opened by its package-archive MIME type.
        assertEquals("application/vnd.android.package-archive", shadowOf(activity.getApplication()).getNextStartedActivity().getType());

        // The app gets installed, with a launcher screen.
        ResolveInfo main = new ResolveInfo();
        main.activityInfo = new ActivityInfo();
        main.activityInfo.packageName = game;
        main.activityInfo.name = game + ".Main";
        // A launcher activity for the package lets the SDK find and open the app once the install
        // broadcast arrives.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(game), main);
        // Robolectric does not route this system broadcast to the manifest's receiver itself.
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", game, null))
                .setClass(activity, CompleteReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        // The exact order is checked. The waitFor above needed only the first three events, and
        // the rest arrive after the broadcast.
        assertEquals(asList(3, 5, 8, 6, 7), events);
        // Six uploads: the five reports above plus one from the other banner's failed download.
        waitFor(() -> server.requests("/event").size() == 6); // with the other ad's download
    }

    @Test
    public void confirmAdAsksBeforeOpening() throws Exception {
        BannerAdController banner = banner();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        banner.activity = activity;
        // The click reports event 9 at once, with no looper run, and starts an activity instead of
        // the page.
        banner.handleAdClick(new AdInfo(json("adct", 1, "adcurl", "http://127.0.0.1/page")), false);
        assertEquals(asList(9), events);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Building the started intent's activity shows its dialog. Pressing the positive button
        // then opens the page and finishes the screen.
        BDActivity screen = Robolectric.buildActivity(BDActivity.class, started).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse("http://127.0.0.1/page"), shadowOf(screen).getNextStartedActivity().getData());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void groupedEventsUploadByRequestId() throws Exception {
        InterstitialAdController wall = imageAds(6);
        ArrayList<AdInfo> ads = new ArrayList<AdInfo>();
        // The request ids come in the order r1, r1, r2, r1. Only neighbouring ads with the same id
        // are grouped, so the last r1 ad, d, is uploaded on its own.
        for (String pair : new String[] {"r1:a", "r1:b", "r2:c", "r1:d"})
            ads.add(new AdInfo(json("requestid", pair.split(":")[0], "adid", pair.split(":")[1],
                    "iurl", new JSONArray().put(server.url() + "/seen"))));
        wall.reportAdsEvents(ads, 2);
        waitFor(() -> server.requests("/event").size() == 3 && server.requests("/seen").size() == 4);
        // Ids in a group are joined with a comma, encoded as %2C. Each ad still hits its own iurl,
        // giving four /seen requests.
        assertEquals(asList("/event?reqid=r1&adid=a%2Cb&type=2", "/event?reqid=r2&adid=c&type=2",
                "/event?reqid=r1&adid=d&type=2"), server.requests("/event"));
        // The listener hears one event per upload, not one per ad.
        assertEquals(asList(2, 2, 2), events);
    }

    @Test
    public void iconCacheTakesNewerIcons() throws Exception {
        JSONObject answer = json("resourceVersion", "2", "IsGI", "1");
        for (String[] icon : new String[][] {{"downIcon", "/d.png"}, {"closeIcon", "/c.png"}, {"cornerIcon", "/k.gif"}}) {
            server.serve(icon[1], new byte[] {1});
            answer.put(icon[0], server.url() + icon[1]);
        }
        server.serve("/resource/version", answer.toString());
        ResourceCache cache = ResourceCache.getInstance();
        // With no storage there is no cache to clear; the icons fail to download and gzip is still allowed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        cache.requestVersion();
        // Three no-storage logs under tag appx, one per icon, show that every icon download was
        // tried and refused.
        waitFor(() -> ShadowLog.getLogsForTag("appx").stream().filter(log -> log.msg.contains("no storage")).count() == 3);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        cache.requestVersion();
        File version = new File(StorageUtil.getRootDir(), "ImageCache/ResourceVersion");
        // Waiting until the version file exists marks the end of the mounted request. The icon
        // files are checked after that.
        waitFor(version::exists);
        assertEquals("2", new String(Files.readAllBytes(version.toPath())));
        // The corner icon keeps the .gif extension of the served /k.gif.
        assertTrue(cache.getCornerIconPath().endsWith("ImageCache/CornerIcon.gif"));
        assertEquals(1, new File(cache.getCloseIconPath()).length());

        // 10 is newer than 2 as a number; the server allowed gzip, so it is asked for now.
        server.serve("/resource/version", answer.put("resourceVersion", "10").toString());
        cache.requestVersion();
        // A second /d.png fetch shows the icons are downloaded again for the newer version, and
        // the stored file grows to the two bytes of "10".
        waitFor(() -> server.requests("/d.png").size() == 2 && version.length() == 2);
        // Exactly two version requests asked for gzip: one with v=0 and the last one with v=2.
        assertEquals(asList("/resource/version?v=0", "/resource/version?v=2"), server.gzipped("/resource/version"));

        cache.clearCache();
        // After clearCache the close icon path falls back to appx_close instead of a file path.
        assertEquals("appx_close", cache.getCloseIconPath());
    }

    @Test
    public void bannerKeepsOnlyCompleteAdsOfItsAttribute() throws Exception {
        BannerAdController banner = new BannerAdController();
        Object[][] cases = {
                {true, json("attr", 2, "admt", 1, "adi", "i.png")},
                {false, json("attr", 1, "admt", 1, "adi", "i.png")},
                {false, json("attr", 2, "admt", 1)},
                {true, json("attr", 2, "admt", 2, "adicon", "c.png", "ads", "u")},
                {false, json("attr", 2, "admt", 2, "adicon", "c.png")},
                {true, json("attr", 2, "admt", 3, "adt", "text")},
                {false, json("attr", 2, "admt", 3)},
                {false, json("attr", 2, "admt", 4)},
                {false, json("attr", 2, "admt", 5, "adm", "message")},
                // Others are confirm ads (type 1, with a click address, below); a download ad needs its app too.
                {false, json("attr", 2, "admt", 4, "adm", "m", "adct", 0, "adcurl", "u")},
                {true, json("attr", 2, "admt", 4, "adm", "m", "adct", 0, "adcurl", "u", "appidentifier", "a.b")},
        };
        for (Object[] c : cases) {
            JSONObject ad = (JSONObject) c[1];
            // adct is filled only where it is absent, so the last two cases keep their download
            // settings.
            if (!ad.has("adct"))
                ad.put("adct", 1).put("adcurl", "u");
            // The JSON text is the failure message, so a failing case names itself. A rejected ad
            // parses to null.
            assertEquals(ad.toString(), c[0], banner.parseResponse(ad) != null);
        }
    }

    @Test
    public void emptyAnswersAreRetriedThreeTimes() throws Exception {
        BannerAdController banner = banner();
        banner.loadAd();
        // Nothing is served at /ad/banner, so every answer is empty. The first try plus three
        // retries gives four failed loads.
        waitFor(() -> loads.size() == 4);
        assertEquals(asList(false, false, false, false), loads);
        assertEquals(4, server.requests("/ad/banner").size());
    }

    @Test
    public void adsWithoutImagesFailAndLoadAgainThreeTimes() throws Exception {
        String missing = server.url() + "/missing.jpg";
        server.serve("/ad/list", json("adlist", new JSONArray().put(json("adid", "x", "adi", missing))
                .put(json("adid", "y", "adi", missing))).toString());
        InterstitialAdController interstitial = imageAds(3);
        interstitial.startLoad();
        waitFor(() -> loads.size() == 4);
        assertEquals(asList(false, false, false, false), loads);
        // Two ads per load across four loads, each fetching its missing image once, makes 8
        // requests.
        assertEquals(8, server.requests("/missing.jpg").size());
    }

    @Test
    public void desDecryptsWithZeroPaddedKey() throws Exception {
        byte[] key = "short key".getBytes(StandardCharsets.US_ASCII);
        // copyOf fills the tail with zeros up to 24 bytes. DesEncryptor is expected to build the
        // same key from the short one, and the first 8 bytes serve as the IV.
        byte[] padded = Arrays.copyOf(key, 24);
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(padded, "DESede"), new IvParameterSpec(padded, 0, 8));
        byte[] secret = cipher.doFinal("广告 ad".getBytes(StandardCharsets.UTF_8));
        assertEquals("广告 ad", new String(new DesEncryptor(key).decrypt(secret), StandardCharsets.UTF_8));

        // intToBytes writes the low byte first, so 0x12345678 becomes 78 56 34 12.
        assertArrayEquals(new byte[] {0x78, 0x56, 0x34, 0x12}, ByteUtils.intToBytes(0x12345678));
        // A round trip of a negative value checks that the sign bits survive.
        assertEquals(-2, ByteUtils.bytesToInt(ByteUtils.intToBytes(-2)));
    }
}
