package com.baidu.appx.ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.baidu.appx.adapi.AdModel;
import com.baidu.appx.app_download.CompleteReceiver;
import com.baidu.appx.model.AdInfo;
import com.baidu.appx.uikit.BDActivity;
import com.baidu.appx.util.StorageUtil;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest extends AdTestBase {
    final List<Boolean> loads = new ArrayList<Boolean>();
    final List<Integer> events = new ArrayList<Integer>();

    BannerAdController banner() {
        BannerAdController banner = new BannerAdController();
        banner.listener = new BannerAdController.BannerAdListener() {
            public void bannerAdDidLoad(AdModel ad, boolean loaded) { loads.add(loaded); }
            public void didUploadAdEventId(AdModel ad, int eventType) { events.add(eventType); }
        };
        banner.placementId = "p1";
        banner.setSize(320, 50);
        return banner;
    }

    JSONObject listAd(String id, int category, String icon) throws Exception {
        return json("adid", id, "cat", category, "adicon", server.url() + icon, "adt", "Game " + id,
                "adcurl", "http://127.0.0.1/" + id, "filesize", "2M", "downloadnum", "100");
    }

    @Test
    public void bannerLoadsItsImageReportsEventsAndReloads() throws Exception {
        server.serve("/a.png", new byte[] {1, 2, 3});
        server.serve("/ad/banner", json("attr", 2, "admt", 1, "adi", server.url() + "/a.png", "adct", 1,
                "adcurl", "http://127.0.0.1/go", "requestid", "r1", "rm", 60000,
                "iurl", new JSONArray().put(server.url() + "/seen")).toString());
        BannerAdController banner = banner();
        banner.loadAd();
        waitFor(() -> loads.size() == 1);
        assertEquals(asList(true), loads);
        assertEquals("/ad/banner?pid=p1&w=320&h=50&count=0&attr=2", server.requests("/ad/banner").get(0));
        assertEquals(3, new File(banner.currentAd.asImageSource().getLocalImagePath()).length());

        banner.reportAdEvent(banner.currentAd, 2);
        waitFor(() -> server.requests("/seen").size() == 1 && server.requests("/event").size() == 1);
        assertEquals("/event?reqid=r1&type=2", server.requests("/event").get(0));
        assertEquals(asList(2), events);

        banner.reload();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        waitFor(() -> loads.size() == 2);
        assertEquals(2, server.requests("/ad/banner").size());
    }

    @Test
    public void appWallKeepsAdsWithIconsAndSortsCategories() throws Exception {
        server.serve("/i.png", new byte[] {9});
        JSONObject noSize = listAd("d", 4, "/i.png");
        noSize.remove("filesize");
        server.serve("/ad/list", json("adlist", new JSONArray().put(listAd("a", 4, "/i.png"))
                .put(listAd("b", 5, "/i.png")).put(listAd("c", 5, "/missing.png")).put(noSize)).toString());
        AdCategoryManager wall = new AdCategoryManager();
        wall.adType = 6;
        wall.startLoad();
        waitFor(wall::hasAds);
        assertEquals(asList("a", "b"), ids(wall.ads));
        assertEquals(asList("a"), ids(wall.type4Ads));
        assertEquals(asList("b"), ids(wall.type5Ads));
    }

    @Test
    public void splashAdsGetTheRootFieldsAndTheirImages() throws Exception {
        server.serve("/s.jpg", new byte[] {7});
        String image = server.url() + "/s.jpg";
        server.serve("/ad/list", json("isshowskip", "yes", "openadcachesec", 30, "adlist", new JSONArray()
                .put(json("adid", "s1", "adi", image)).put(json("adid", "s2", "adi", image))).toString());
        InterstitialAdController splash = new InterstitialAdController();
        splash.adType = 7;
        splash.listener = new InterstitialAdController.InterstitialAdListener() {
            public void multipleAdDidLoad(ArrayList<AdInfo> ads, boolean loaded) { loads.add(loaded); }
            public void didUploadAdEventId(String reqId, int eventType) { }
            public boolean isValidAdInfo(AdInfo ad, boolean withLocalPath) {
                return !withLocalPath || !ad.getLocalImagePath().isEmpty();
            }
        };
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
        BannerAdController banner = banner();
        banner(); // a second handler: it hears the same broadcasts and reports none of them
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        banner.activity = activity;
        AdInfo ad = new AdInfo(json("adct", 0, "adcurl", server.url() + "/app.apk", "appidentifier", "com.example.game", "requestid", "r2"));
        banner.handleAdClick(ad, true);
        waitFor(() -> events.size() == 3);
        assertEquals("application/vnd.android.package-archive", shadowOf(activity.getApplication()).getNextStartedActivity().getType());

        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.game";
        shadowOf(activity.getPackageManager()).installPackage(app);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.game");
        ResolveInfo main = new ResolveInfo();
        main.activityInfo = new ActivityInfo();
        main.activityInfo.packageName = "com.example.game";
        main.activityInfo.name = "com.example.game.Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(launch, main);
        // The system's broadcast, addressed to the manifest's receiver: Robolectric does not route the implicit one to it.
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", "com.example.game", null))
                .setClass(activity, CompleteReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList(3, 5, 8, 6, 7), events);
        waitFor(() -> server.requests("/event").size() == 5);
    }

    @Test
    public void confirmAdAsksBeforeOpening() throws Exception {
        BannerAdController banner = banner();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        banner.activity = activity;
        banner.handleAdClick(new AdInfo(json("adct", 1, "adcurl", "http://127.0.0.1/page")), false);
        assertEquals(asList(9), events);
        Intent started = shadowOf(activity).getNextStartedActivity();
        BDActivity screen = Robolectric.buildActivity(BDActivity.class, started).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse("http://127.0.0.1/page"), shadowOf(screen).getNextStartedActivity().getData());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void groupedEventsUploadOncePerAdjacentRequestId() throws Exception {
        List<String> uploads = new ArrayList<String>();
        InterstitialAdController wall = new InterstitialAdController();
        wall.listener = new InterstitialAdController.InterstitialAdListener() {
            public void multipleAdDidLoad(ArrayList<AdInfo> ads, boolean loaded) { }
            public void didUploadAdEventId(String reqId, int eventType) { uploads.add(reqId); }
            public boolean isValidAdInfo(AdInfo ad, boolean withLocalPath) { return true; }
        };
        ArrayList<AdInfo> ads = new ArrayList<AdInfo>();
        for (String pair : new String[] {"r1:a", "r1:b", "r2:c", "r1:d"})
            ads.add(new AdInfo(json("requestid", pair.split(":")[0], "adid", pair.split(":")[1],
                    "iurl", new JSONArray().put(server.url() + "/seen"))));
        wall.reportAdsEvents(ads, 2);
        waitFor(() -> server.requests("/event").size() == 3 && server.requests("/seen").size() == 4);
        assertEquals(asList("/event?reqid=r1&adid=a%2Cb&type=2", "/event?reqid=r2&adid=c&type=2",
                "/event?reqid=r1&adid=d&type=2"), server.requests("/event"));
        assertEquals(asList("r1", "r2", "r1"), uploads);
    }

    @Test
    public void iconCacheDownloadsNewerIconsAndSavesTheVersion() throws Exception {
        server.serve("/d.png", new byte[] {1});
        server.serve("/c.png", new byte[] {2});
        server.serve("/k.gif", new byte[] {3});
        server.serve("/resource/version", json("resourceVersion", "2", "downIcon", server.url() + "/d.png",
                "closeIcon", server.url() + "/c.png", "cornerIcon", server.url() + "/k.gif", "IsGI", "1").toString());
        ResourceCache cache = ResourceCache.getInstance();
        assertEquals("appx_download", cache.getDownloadIconPath());
        cache.requestVersion();
        File version = new File(StorageUtil.getRootDir(), "ImageCache/ResourceVersion");
        waitFor(version::exists);
        assertEquals("2", new String(Files.readAllBytes(version.toPath())));
        assertTrue(cache.getCornerIconPath().endsWith("ImageCache/CornerIcon.gif"));
        assertEquals(1, new File(cache.getCloseIconPath()).length());

        // 10 is newer than 2 as a number; the server allowed gzip, so it is asked for now.
        server.serve("/resource/version", json("resourceVersion", "10", "downIcon", server.url() + "/d.png", "closeIcon", server.url() + "/c.png",
                "cornerIcon", server.url() + "/k.gif").toString());
        cache.requestVersion();
        waitFor(() -> server.requests("/d.png").size() == 2 && version.length() == 2);
        assertEquals("/resource/version?v=2 gzip", server.requests("/resource/version").get(1));

        cache.clearCache();
        assertEquals("appx_close", cache.getCloseIconPath());
    }
}
