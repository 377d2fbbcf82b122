/*
 * An immutable holder of the drawable resource id that shows a sticker.
 */
package com.talvenor.haowan.bean.normal;

/**
 * A sticker: the drawable that shows it.
 */
public class Sticker {

	private int resId;

	public Sticker(int type, String name, String id, String path, int resId) {
		this.resId = resId;
	}

	public int getResId() {
		return resId;
	}
}
