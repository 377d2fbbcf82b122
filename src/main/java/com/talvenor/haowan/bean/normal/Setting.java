/*
 * A settings row whose code, title, switch presence and checked state are fixed by the
 * constructor; only showDivider can change later.
 */
package com.talvenor.haowan.bean.normal;

/**
 * A settings row: its code, title, whether it has a switch and the switch's state.
 */
public class Setting {

	private int code;
	private String title;
	private boolean hasSwitch;
	private boolean checked;
	/**
	 * Not set by the constructor, so it starts false until setShowDivider is called.
	 */
	private boolean showDivider;

	public Setting(int code, String title, boolean hasSwitch, boolean checked) {
		this.code = code;
		this.title = title;
		this.hasSwitch = hasSwitch;
		// With no setter, changing this state means building a new Setting.
		this.checked = checked;
	}

	public int getCode() {
		return code;
	}

	public String getTitle() {
		return title;
	}

	public boolean isHasSwitch() {
		return hasSwitch;
	}

	public boolean isChecked() {
		return checked;
	}

	public boolean isShowDivider() {
		return showDivider;
	}

	public void setShowDivider(boolean showDivider) {
		this.showDivider = showDivider;
	}
}
