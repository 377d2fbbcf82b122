package com.umeng.analytics;

/**
 * Stand-in for the Umeng analytics SDK, which no registry serves: an analytics service is not
 * rebuilt here, so page starts and ends are taken and dropped.
 */
public class MobclickAgent {

    /** onPageStart */
    public static void a(String page) {
    }

    /** onPageEnd */
    public static void b(String page) {
    }
}
