/*
 * A BaseEvent subtype that carries the new piano mode as its code.
 */
package com.talvenor.haowan.bean.event;

/**
 * Piano mode turned on (code 1) or off (code 2).
 */
public class PianoModeChangeEvent extends BaseEvent {

	public PianoModeChangeEvent(int code) {
		super(code);
	}
}
