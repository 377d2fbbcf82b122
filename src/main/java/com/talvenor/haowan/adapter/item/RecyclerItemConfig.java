/*
 * Fixes the view types for CommonRecyclerAdapter: FaqTypes.FAQ is 0, StickerTypes.FOOTER is 1 and
 * STYLE_IMAGE is 2. Any item type not listed here makes the adapter throw.
 */
package com.talvenor.haowan.adapter.item;

import com.talvenor.haowan.list.item.FaqTypes;
import com.talvenor.haowan.list.item.StickerTypes;

/**
 * The item types of the FAQ and discovery lists, for CommonRecyclerAdapter.
 */
public class RecyclerItemConfig {

	public static final int[] DEFAULT = { FaqTypes.FAQ, StickerTypes.FOOTER, ImageItemConfig.STYLE_IMAGE };
}
