/*
 * Fixes the view types of its list: MeTypes.DIVIDER is view type 0 and MeTypes.COMMON is 1.
 */
package com.talvenor.haowan.adapter.item;

import com.talvenor.haowan.list.item.MeTypes;

/**
 * The item types of the common menu list, for CommonListAdapter.
 */
public class HotItemConfig {

	public static final int[] DEFAULT = { MeTypes.DIVIDER, MeTypes.COMMON };
}
