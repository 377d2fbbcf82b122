/*
 * A mutable bean for a menu row, filled through setters. Nothing is set at construction, so
 * strings start null, ints start at 0 and both flags start false.
 */
package com.talvenor.haowan.bean.normal;

/**
 * One menu row: icon text on a coloured round, title, description, status text, red mark and the
 * line under the row.
 */
public class MeCommon {

	private int code;
	private String title;
	private String iconText;
	private String description;
	private String statusText;
	// A colour resource id, as RandomContentPicker.randomColor() gives it
	private int color;
	/**
	 * False until setMarked(true), so new rows show no red mark.
	 */
	private boolean marked;
	/**
	 * False by default, so a row has no line under it until setShowDivider(true).
	 */
	private boolean showDivider;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getIconText() {
		return iconText;
	}

	public void setIconText(String iconText) {
		this.iconText = iconText;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getStatusText() {
		return statusText;
	}

	public void setStatusText(String statusText) {
		this.statusText = statusText;
	}

	/**
	 * 0 until setColor is called, and 0 is not a valid resource id.
	 */
	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public boolean isMarked() {
		return marked;
	}

	public void setMarked(boolean marked) {
		this.marked = marked;
	}

	public boolean isShowDivider() {
		return showDivider;
	}

	public void setShowDivider(boolean showDivider) {
		this.showDivider = showDivider;
	}
}
