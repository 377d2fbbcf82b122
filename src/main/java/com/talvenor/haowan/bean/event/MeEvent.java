/*
 * A BaseEvent subtype, so subscribers can select it by parameter type.
 */
package com.talvenor.haowan.bean.event;

/**
 * Asks the menu pages to redraw (code 1).
 */
public class MeEvent extends BaseEvent {

	public MeEvent(int code) {
		super(code);
	}
}
