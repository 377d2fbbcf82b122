package com.talvenor.haowan.function.spider.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.talvenor.haowan.base.bean.ExecuteTask;
import com.talvenor.haowan.base.bean.TaskExecutor;
import com.talvenor.haowan.base.constant.Constants;
import com.talvenor.haowan.base.menu.HashUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** Spider tasks run through TaskExecutor against pages served from 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class SpiderTaskTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Path to body for the local server; a path missing from it is answered 404.
     */
    private final Map<String, String> pages = new HashMap<>();
    /**
     * Counts every request, 404s included, for the test expecting tasks that lack params to fetch
     * nothing.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;
    private String base;
    private String path;

    @Before
    public void setUp() throws Exception {
        // Port 0 takes a free port and backlog 0 the system default, so no fixed port is needed.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            requests.incrementAndGet();
            String body = pages.get(ex.getRequestURI().getPath());
            byte[] data = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // Length -1 sends no body, which covers a 404 and also a mapped empty string: a page
            // "" gives 200 with no body.
            ex.sendResponseHeaders(body == null ? 404 : 200, data.length == 0 ? -1 : data.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(data); }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // Each test gets its own empty output folder, which TemporaryFolder deletes afterwards.
        path = tmp.newFolder("out").getPath();
    }

    @After
    public void tearDown() {
        server.stop(0);
        // The proxy properties set by the video test are global to the JVM; clearing them keeps
        // later tests from being sent to its closed proxy.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Runs the task as the app does and returns what the listener got on the main thread. */
    private ExecuteTask run(ExecuteTask task, Object... keyValues) throws InterruptedException {
        Map<String, Object> params = new HashMap<>();
        // Reads pairs: ("Url", u, "Path", p, "Count", 2) gives {Url=u, Path=p, Count=2}; an odd
        // number of arguments throws, and keys must be Strings.
        for (int i = 0; i < keyValues.length; i += 2) params.put((String) keyValues[i], keyValues[i + 1]);
        task.setParams(params);
        final ExecuteTask[] got = new ExecuteTask[1];
        final boolean[] done = new boolean[1];
        TaskExecutor.getInstance().execute(task, t -> {
            // Fails if the listener runs anywhere but on the main looper.
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            got[0] = t;
            done[0] = true;
        });
        // Up to 6000 rounds of 10 ms, about a minute, since the tasks do network and file work on
        // another thread.
        for (int i = 0; i < 6000 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("listener called", done[0]);
        return got[0];
    }

    private String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    private File image(String dir, String url) {
        // Expected name of a saved image: its URL's hash plus everything from the URL's last dot,
        // so base + "/a.png" becomes the hash followed by .png, under dir/image/.
        return new File(dir + "/image/", HashUtils.hash(url) + url.substring(url.lastIndexOf('.')));
    }

    @Test
    public void commonPicSavesImagesOfPageAndLinkedPagesSkippingExisting() throws Exception {
        // a.png is absolute, c.gif relative, /sub a linked page holding b.jpg and an empty src,
        // and /rel a link that is not served; only the three images may end up saved.
        pages.put("/page", "<img src='" + base + "/a.png'><img src='c.gif'><a href='" + base + "/sub'>s</a><a href='/rel'>r</a>");
        pages.put("/sub", "<img src='" + base + "/b.jpg'><img src=''>");
        pages.put("/a.png", "A");
        pages.put("/b.jpg", "B");
        pages.put("/c.gif", "C");
        // b.jpg is written beforehand as "old", so its unchanged content below shows an existing
        // image is not fetched again.
        image(path, base + "/b.jpg").getParentFile().mkdirs();
        Files.write(image(path, base + "/b.jpg").toPath(), "old".getBytes());

        // This task hands the listener null.
        assertNull(run(new CommonPicExecuteTask(), "Url", base + "/page", "Path", path));
        assertEquals("A", read(image(path, base + "/a.png")));
        assertEquals("old", read(image(path, base + "/b.jpg")));
        assertEquals("C", read(image(path, base + "/c.gif")));
        assertEquals(3, new File(path, "image").list().length);
    }

    @Test
    public void videoUrlSavesImagesOfItsFixedPageIntoDownloadPath() throws Exception {
        pages.put("/v.png", "V");
        byte[] page = ("<img src='" + base + "/v.png'>").getBytes(StandardCharsets.UTF_8);
        // The fixed page is fetched through the standard proxy setting, pointed at this one-shot proxy.
        ServerSocket proxy = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        // Accepts one connection, reads the request headers up to the blank line, then answers
        // with the page whatever was asked; Content-Length and Connection: close mark where the
        // body ends.
        new Thread(() -> {
            try (Socket s = proxy.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
                while (!in.readLine().isEmpty()) { }
                s.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + page.length
                    + "\r\nConnection: close\r\n\r\n").getBytes());
                s.getOutputStream().write(page);
            } catch (IOException ignored) { }
        }).start();
        // Under the JDK's default http.nonProxyHosts, which exempts 127.* hosts, the v.png request
        // goes straight to the local server, so the one-shot proxy only has to answer the fixed
        // page.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(proxy.getLocalPort()));

        // This task takes no params and writes under Constants.downloadPath, not the temporary
        // folder.
        assertNull(run(new VideoUrlExecuteTask()));
        // Closed only after the run, once its single connection has been served.
        proxy.close();
        assertEquals("V", read(image(Constants.downloadPath, base + "/v.png")));
    }

    @Test
    public void zhiHuPicSavesCountPicturesUnderTitle() throws Exception {
        // Relative srcs resolve against base; the files are expected in a folder named after the
        // title, as 图片1.jpg, 图片2.jpg and so on.
        pages.put("/q", "<title>Cats</title><img src='/1.jpg'><img src='/2.jpg'><img src='/3.jpg'>");
        for (int i = 1; i <= 3; i++) pages.put("/" + i + ".jpg", "P" + i);

        // Count 2 of three images: only the first two may be saved, as the file count of 2 checks.
        run(new ZhiHuPicExecuteTask(), "Url", base + "/q", "Path", path, "Count", 2);
        File dir = new File(path, "Cats");
        assertEquals("P1", read(new File(dir, "图片1.jpg")));
        assertEquals("P2", read(new File(dir, "图片2.jpg")));
        assertEquals(2, dir.list().length);

        // Count 9 exceeds the three images; the test only asks that the third is now saved as
        // well.
        run(new ZhiHuPicExecuteTask(), "Url", base + "/q", "Path", path, "Count", 9);
        assertEquals("P3", read(new File(dir, "图片3.jpg")));
    }

    @Test
    public void zhiHuPicRefusesTitleLeavingPath() throws Exception {
        pages.put("/q", "<title>../escaped</title><img src='/1.jpg'>");
        pages.put("/1.jpg", "P1");

        run(new ZhiHuPicExecuteTask(), "Url", base + "/q", "Path", path, "Count", 1);
        // The title ../escaped would point to a sibling of the output folder; nothing may be
        // created there.
        assertFalse(new File(new File(path).getParentFile(), "escaped").exists());
    }

    @Test
    public void zhiHuQuestionAppendsEachQuestionToRecomends() throws Exception {
        // Only h2 links are expected to count: question 9 sits in an h3, is not served and must
        // not appear.
        pages.put("/list", "<h2><a class=\"question_link\" href=\"" + base + "/question/1\">a</a></h2>\n"
            + "<h3><a class=\"question_link\" href=\"" + base + "/question/9\">x</a></h3>\n"
            + "<h2><a class=\"question_link\" href=\"" + base + "/question/2\">b</a></h2>");
        pages.put("/question/1", "<title>First?</title><p>one</p>");
        pages.put("/question/2", "<title>Second?</title><p>two</p>");

        run(new ZhiHuQuestionExecuteTask(), "Url", base + "/list", "Path", path);
        // For each question, in page order: title, URL, the text, then a blank line.
        assertEquals("First?\n" + base + "/question/1\none\n\nSecond?\n" + base + "/question/2\ntwo\n\n",
            read(new File(path, "recomends.txt")));
    }

    @Test
    public void tasksWithoutTheirParamsDoNothing() throws Exception {
        // Each run lacks what its task needs: no Path, no Count, no Url, then an empty Url.
        run(new CommonPicExecuteTask(), "Url", base + "/page");
        run(new ZhiHuPicExecuteTask(), "Url", base + "/q", "Path", path);
        run(new ZhiHuQuestionExecuteTask(), "Path", path);
        run(new CommonPicExecuteTask(), "Url", "", "Path", path);
        // No request across all four runs and an empty output folder show each task stopped before
        // any fetch or write.
        assertEquals(0, requests.get());
        assertEquals(0, new File(path).list().length);
    }

    @Test
    public void musicUrlCountsToHundredAndReturnsItself() throws Exception {
        MusicUrlExecuteTask task = new MusicUrlExecuteTask();
        // The listener gets the task itself, whose public count reads 100 afterwards.
        assertSame(task, run(task));
        assertEquals(100, task.count);
    }
}
