/*
 * A mutable bean filled through setters; every field starts null or 0 until it is set.
 */
package com.talvenor.haowan.bean.normal;

/**
 * A site link (icon, name, address, description); a section header uses the description alone.
 */
public class SiteLink {

	// A drawable resource id
	private int icon;
	private String name;
	/**
	 * Kept as the raw string; it is neither parsed nor checked.
	 */
	private String url;
	private String description;

	/**
	 * 0 until setIcon is called, and 0 is not a valid resource id.
	 */
	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
