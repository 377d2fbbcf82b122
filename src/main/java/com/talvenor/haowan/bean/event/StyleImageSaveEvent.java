/*
 * Always carries code 1 together with the saved image's path, both fixed at construction.
 */
package com.talvenor.haowan.bean.event;

/**
 * A style image was saved (code 1); the image is the saved file's path.
 */
public class StyleImageSaveEvent extends BaseEvent {

	private final String image;

	public StyleImageSaveEvent(String image) {
		super(1);
		this.image = image;
	}

	public String getImage() {
		return image;
	}
}
