/*
 * Reads the lock-screen switch from AppConfig's boolean "lock_screen_enabled" through one shared
 * instance; a flag that was never stored counts as off.
 */
package com.talvenor.haowan.base.constant;

/**
 * The lock-screen switch, stored as "lock_screen_enabled" with the app's flags.
 */
public class LockSettings {

	private static final LockSettings INSTANCE = new LockSettings();

	public static LockSettings getInstance() {
		return INSTANCE;
	}

	public boolean isLockScreenEnabled() {
		return AppConfig.getInstance().getBoolean("lock_screen_enabled", false);
	}
}
