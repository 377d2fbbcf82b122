/*
 * Crawls a fixed start page one level deep, saving every img found on it and on each page its
 * anchors link to into an image folder under Constants.downloadPath. execute reads nothing from
 * params. Image files are named by a hash of their URL, so repeats are skipped. imageIndex counts
 * new saves for log messages only.
 */
package com.talvenor.haowan.function.spider.task;

import android.text.TextUtils;

import com.talvenor.haowan.base.bean.ExecuteTask;
import com.talvenor.haowan.base.log.AppLog;
import com.talvenor.haowan.base.http.client.HttpClient;
import com.talvenor.haowan.base.menu.FileUtils;
import com.talvenor.haowan.base.menu.HashUtils;
import com.talvenor.haowan.base.constant.Constants;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class VideoUrlExecuteTask extends ExecuteTask {
    /**
     * Starts at 1 and grows by one for each newly written image, across all pages of this
     * instance.
     */
    int imageIndex = 1;

    /**
     * 下载源码中的图片和页面中的图片<一个级别>
     *
     * @param url
     * @param dir
     * @throws IOException
     */
    private void downloadPage(String url, String dir) throws IOException {
        String imageDir = dir + "/image/";

        FileUtils.createDir(imageDir);

        // Using the page URL as base URI makes abs:href and absUrl return absolute links; empty
        // results are skipped.
        Document doc = Jsoup.parse(HttpClient.get(url), url);
        List<Element> images = doc.select("img");
        downloadImages(imageDir, images);
        List<Element> links = doc.select("a");
        for (Element link : links) {
            String linkUrl = link.attr("abs:href");
            if (TextUtils.isEmpty(linkUrl)) {
                continue;
            }
            // A failure fetching any linked page propagates and ends the crawl, since only execute
            // catches it.
            images = Jsoup.parse(HttpClient.get(linkUrl), linkUrl).select("img");
            downloadImages(imageDir, images);
        }
    }

    private void downloadImages(String dir, List<Element> images) throws IOException {
        for (Element image : images) {
            // A relative src resolves against its page; an empty one is no image.
            String href = TextUtils.isEmpty(image.attr("src")) ? "" : image.absUrl("src");
            if (TextUtils.isEmpty(href)) {
                continue;
            }
            AppLog.log("realUrl 为：" + href);
            URL url = new URL(href);
            DataInputStream dis = new DataInputStream(url.openStream());
            // Everything after the last dot of the href becomes the extension, e.g. "/a/b.gif"
            // gives the hash plus ".gif".
            String newImageName =
                dir + "/" + HashUtils.hash(href) + "." + href.substring(href.lastIndexOf(".") + 1);
            if (!FileUtils.exists(newImageName)) {
                FileOutputStream fos = new FileOutputStream(new File(newImageName));
                byte[] buffer = new byte[1024];
                int length;
                // 开始填充数据
                AppLog.log("正在下载......第 " + imageIndex + " 张图片......请稍后");
                // Copies 1024 bytes at a time until read signals end of stream with -1.
                while ((length = dis.read(buffer)) > 0) {
                    fos.write(buffer, 0, length);
                }
                dis.close();
                fos.flush();
                fos.close();
                AppLog.log("第 " + imageIndex + " 张图片下载完毕......");
                imageIndex += 1;
            } else {
                dis.close();
            }
        }
    }

    @Override
    public ExecuteTask execute() {
        String strUrl = "http://www.baidu.com";
        String path = Constants.downloadPath;
        FileUtils.createDir(path);
        try {
            downloadPage(strUrl, path);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Returns null whether or not the crawl succeeded.
        return null;
    }
}
