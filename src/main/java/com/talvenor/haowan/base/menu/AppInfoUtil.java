package com.talvenor.haowan.base.menu;

import com.talvenor.haowan.base.constant.AppConfig;

public class AppInfoUtil {

	/**
	 * Whether the site list shows its film and video sections, stored as "media_allowed" with
	 * the app's flags (on unless turned off).
	 */
	public static boolean isMediaAllowed() {
		return AppConfig.getInstance().getBoolean("media_allowed", true);
	}

	/**
	 * Whether the app's channel allows those sections even when isMediaAllowed() does not,
	 * stored as "media_allowed_by_channel".
	 */
	public static boolean isMediaAllowedByChannel() {
		return AppConfig.getInstance().getBoolean("media_allowed_by_channel", false);
	}
}
