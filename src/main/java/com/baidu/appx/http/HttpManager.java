/*
 * Runs ad server requests one at a time on a single background thread and parses each answer as
 * UTF-8 JSON. send reads the whole body through openStream and turns any failure into an AdError.
 * It then posts one result to the handler on the main thread. FileDownloader also uses openStream,
 * so the gzip flag set by enableGzip affects both.
 */
package com.baidu.appx.http;

import android.os.Handler;
import android.os.Looper;

import com.baidu.appx.error.AdError;
import com.baidu.appx.request.AdRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

/** Sends the SDK's requests off the main thread and hands each answer to its handler on the main thread. */
public class HttpManager {
    /**
     * There is one thread, so requests run in the order sent and a slow one delays the rest.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * volatile, so a value set on the main thread is seen by the worker thread.
     */
    private static volatile boolean gzipEnabled = false;

    /** The server allows gzipped answers: later requests ask for them. */
    public static void enableGzip() {
        gzipEnabled = true;
    }

    public static void send(final AdRequest request, final JsonResponseHandler handler) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject json = null;
                AdError error = null;
                // try-with-resources closes the stream even when reading or parsing fails.
                try (InputStream in = openStream(request.url)) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; )
                        out.write(buffer, 0, n);
                    json = new JSONObject(out.toString("UTF-8"));
                } catch (AdError e) {
                    error = e;
                } catch (Exception e) {
                    error = new AdError(-1, e.toString());
                }
                // Without a handler the answer is still read, then dropped.
                if (handler != null) {
                    // Copied into finals so the posted Runnable can capture them.
                    final JSONObject answer = json;
                    final AdError failure = error;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            handler.onResponse(request, failure, answer);
                        }
                    });
                }
            }
        });
    }

    /** Opens a GET of the address; a status other than 200 is an AdError with that code. */
    public static InputStream openStream(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        if (gzipEnabled)
            conn.setRequestProperty("Accept-Encoding", "gzip");
        int code = conn.getResponseCode();
        // Any status other than 200 fails, including other 2xx codes such as 204.
        if (code != HttpURLConnection.HTTP_OK) {
            conn.disconnect();
            throw new AdError(code, "HTTP " + code + " for " + url);
        }
        InputStream in = conn.getInputStream();
        // The body is decompressed only when the server actually answered with gzip, whatever was
        // asked for.
        return "gzip".equals(conn.getContentEncoding()) ? new GZIPInputStream(in) : in;
    }
}
