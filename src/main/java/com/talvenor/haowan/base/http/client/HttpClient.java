/*
 * Downloads a URL's body with one GET and decodes it as UTF-8, whatever charset the server
 * declares; any I/O failure is logged and gives an empty string.
 */
package com.talvenor.haowan.base.http.client;

import com.talvenor.haowan.base.log.AppLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP GET for the spider tasks.
 */
public class HttpClient {
    /**
     * Milliseconds, used both for connecting and for each read.
     */
    private static final int TIMEOUT = 15000;

    /** The page's text (UTF-8), or "" when it can't be read. */
    public static String get(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int length;
            // read returns -1 at the end of the body, which ends the loop.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (IOException e) {
            AppLog.warn("GET " + url + " failed: " + e);
            return "";
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
