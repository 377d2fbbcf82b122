/*
 * Reads piano mode from AppConfig's boolean "piano_mode" through one shared instance; a flag that
 * was never stored counts as off.
 */
package com.talvenor.haowan.base.constant;

/**
 * Piano mode, stored as "piano_mode" with the app's flags.
 */
public class PianoSettings {

	private static final PianoSettings INSTANCE = new PianoSettings();

	public static PianoSettings getInstance() {
		return INSTANCE;
	}

	public boolean isPianoMode() {
		return AppConfig.getInstance().getBoolean("piano_mode", false);
	}
}
