package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the Umeng analytics SDK, which no registry serves: an analytics service is not
 * rebuilt here, so page starts and ends, events and settings are taken and dropped.
 */
public class MobclickAgent {

    /** The kind of app the analytics are set up for. */
    public enum EScenarioType {
        E_UM_GAME
    }

    /** onPageStart */
    public static void a(String page) {
    }

    /** onPageEnd */
    public static void b(String page) {
    }

    /** onEvent with its parameters */
    public static void a(Context context, String eventId, Map<String, String> params) {
    }

    /** a named value that goes with every report */
    public static void a(String key, String value) {
    }

    /** setScenarioType */
    public static void a(Context context, EScenarioType type) {
    }

    /** setDebugMode */
    public static void a(boolean enabled) {
    }

    /** setCatchUncaughtExceptions */
    public static void b(boolean enabled) {
    }

    /** flush of the pending reports before the app ends */
    public static void a() {
    }

    /** onKillProcess */
    public static void c(Context context) {
    }
}
