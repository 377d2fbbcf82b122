package com.talvenor.haowan.bean.normal;

/**
 * A sticker: its id and the drawable that shows it.
 */
public class Sticker {

	private int type;
	private String name;
	private String id;
	private String path;
	private int resId;

	public Sticker(int type, String name, String id, String path, int resId) {
		this.type = type;
		this.name = name;
		this.id = id;
		this.path = path;
		this.resId = resId;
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

	public int getResId() {
		return resId;
	}
}
