/*
 * A skin entry: names, quote, skin file name and colour resource are fixed by the constructor,
 * while selected is the one field a setter can change.
 */
package com.talvenor.haowan.bean.normal;

/**
 * A skin: its names, a quote, the skin file that the skin manager loads ("" for the built-in
 * skin), its colour resource and whether it is the current one.
 */
public class Skin {

	private String name;
	private String englishName;
	private String description;
	private String skinName;
	/**
	 * A colour resource id, not a colour value.
	 */
	private int colorResId;
	private boolean selected;

	public Skin(int id, String name, String englishName, String description, String skinName,
			String skinPath, int colorResId, boolean selected) {
		this.name = name;
		this.englishName = englishName;
		this.description = description;
		this.skinName = skinName;
		this.colorResId = colorResId;
		this.selected = selected;
	}

	public String getName() {
		return name;
	}

	public String getEnglishName() {
		return englishName;
	}

	public String getDescription() {
		return description;
	}

	public String getSkinName() {
		return skinName;
	}

	public int getColorResId() {
		return colorResId;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		// Only this entry changes; clearing the previous selection is left to the caller.
		this.selected = selected;
	}
}
