/*
 * One shared static play state, which is 0 until something sets it.
 */
package com.talvenor.haowan.base.service;

/**
 * The music player's state that the menus read (2: playing).
 */
public class MusicPlayerService {

	public static int playState = 0;
}
