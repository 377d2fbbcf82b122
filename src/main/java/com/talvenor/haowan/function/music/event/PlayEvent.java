/*
 * An event carrying a player state code, passed unchanged to BaseEvent.
 */
package com.talvenor.haowan.function.music.event;

import com.talvenor.haowan.bean.event.BaseEvent;

/**
 * The music player's state changed: codes 3, 5 and 7 mean playing, 2 and 4 stopped or paused.
 */
public class PlayEvent extends BaseEvent {

	public PlayEvent(int code) {
		super(code);
	}
}
