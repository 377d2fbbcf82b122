/*
 * Fetches a page once in the constructor, parses it with Jsoup, and stores its title and the
 * absolute address of every img element with a src attribute. The getters only return these stored
 * values.
 */
package com.talvenor.haowan.function.spider.bean;

import com.talvenor.haowan.base.http.client.HttpClient;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.ArrayList;

/**
 * A question page's title and the addresses of its pictures, read from the page at its address.
 */
public class ZhiHuPicture extends SpiderBean {
    private final String title;
    private final ArrayList<String> imageUrls = new ArrayList<String>();

    public ZhiHuPicture(String url) {
        // Passing url as the base URI lets absUrl resolve relative src values against the page
        // address.
        Document doc = Jsoup.parse(HttpClient.get(url), url);
        title = doc.title();
        for (Element image : doc.select("img[src]")) {
            String src = image.absUrl("src");
            // absUrl gives an empty string when a src cannot be made absolute. Such images are
            // skipped.
            if (!src.isEmpty()) {
                imageUrls.add(src);
            }
        }
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in later calls.
     */
    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }
}
