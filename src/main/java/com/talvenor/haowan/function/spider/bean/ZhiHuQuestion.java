/*
 * Fetches and parses a page once at construction and keeps it as one text block for later reads.
 */
package com.talvenor.haowan.function.spider.bean;

import com.talvenor.haowan.base.http.client.HttpClient;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * A question read from the page at its address.
 */
public class ZhiHuQuestion extends SpiderBean {
    private final String content;

    public ZhiHuQuestion(String url) {
        Document doc = Jsoup.parse(HttpClient.get(url), url);
        // text() collapses the body's whitespace, so markup and line breaks do not reach content.
        content = doc.title() + "\n" + url + "\n" + doc.body().text() + "\n\n";
    }

    /** Title, address and text of the question, ending with a blank line. */
    public String getContent() {
        return content;
    }
}
