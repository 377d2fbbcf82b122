/*
 * Base of EventBus events: an immutable int code whose meaning each subclass defines.
 */
package com.talvenor.haowan.bean.event;

/**
 * An event posted on the app's EventBus, with a code that tells what happened.
 */
public class BaseEvent {

	private final int code;

	public BaseEvent(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
