/*
 * A single reader of boolean flags kept in the private shared preferences "app_config". init must
 * run before any getter, because preferences stays null until then. Each flag defaults to false
 * when it has never been written.
 */
package com.talvenor.haowan.base.constant;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored flags, in the shared preferences "app_config". The app's start
 * (MainApplication.initApp) gives it the context.
 */
public class AppConfig {

	private static final AppConfig INSTANCE = new AppConfig();

	private SharedPreferences preferences;

	public static AppConfig getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		// The application context is used, so the preferences object holds no Activity.
		preferences = context.getApplicationContext().getSharedPreferences("app_config", Context.MODE_PRIVATE);
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		return preferences.getBoolean(key, defaultValue);
	}

	// Whether the user's key is on: the discovery page then also shows its hidden images
	public boolean isKeyEnabled() {
		return getBoolean("key_enabled", false);
	}

	// Whether the user has opened the main menu's entry with this code ("type3_visited" and so on)
	private boolean isTypeVisited(int type) {
		// The key is built from the number: isTypeVisited(5) reads "type5_visited".
		return getBoolean("type" + type + "_visited", false);
	}

	public boolean isType3Visited() {
		return isTypeVisited(3);
	}

	public boolean isType4Visited() {
		return isTypeVisited(4);
	}

	public boolean isType5Visited() {
		return isTypeVisited(5);
	}

	public boolean isType6Visited() {
		return isTypeVisited(6);
	}

	public boolean isType7Visited() {
		return isTypeVisited(7);
	}

	public boolean isType8Visited() {
		return isTypeVisited(8);
	}

	public boolean isType9Visited() {
		return isTypeVisited(9);
	}

	public boolean isType10Visited() {
		return isTypeVisited(10);
	}
}
