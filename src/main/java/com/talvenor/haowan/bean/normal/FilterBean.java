/*
 * An immutable filter list entry holding an icon resource id, a thumbnail bitmap and a title, read
 * through getters.
 */
package com.talvenor.haowan.bean.normal;

import android.graphics.Bitmap;

/**
 * A filter of the filter list: its icon, thumbnail and title.
 */
public class FilterBean {

	private int iconResId;
	/**
	 * The bitmap is kept by reference, not copied.
	 */
	private Bitmap thumb;
	private String title;

	public FilterBean(int type, String name, String id, String path, int iconResId, Bitmap thumb,
			String title) {
		this.iconResId = iconResId;
		this.thumb = thumb;
		this.title = title;
	}

	public int getIconResId() {
		return iconResId;
	}

	public Bitmap getThumb() {
		return thumb;
	}

	public String getTitle() {
		return title;
	}
}
