package com.talvenor.haowan.bean.normal;

import android.graphics.Bitmap;

/**
 * A filter of the filter list: its id, icon, thumbnail and title.
 */
public class FilterBean {

	private int type;
	private String name;
	private String id;
	private String path;
	private int iconResId;
	private Bitmap thumb;
	private String title;

	public FilterBean(int type, String name, String id, String path, int iconResId, Bitmap thumb,
			String title) {
		this.type = type;
		this.name = name;
		this.id = id;
		this.path = path;
		this.iconResId = iconResId;
		this.thumb = thumb;
		this.title = title;
	}

	public int getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public String getId() {
		return id;
	}

	public String getPath() {
		return path;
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
