/*
 * STYLE_IMAGE (16) is the third entry of RecyclerItemConfig.DEFAULT, so its view type is 2.
 */
package com.talvenor.haowan.adapter.item;

/**
 * Item types of the image lists; like the *Types of the other lists, each has its own value.
 */
public class ImageItemConfig {

	public static final int STYLE_IMAGE = 16;
}
