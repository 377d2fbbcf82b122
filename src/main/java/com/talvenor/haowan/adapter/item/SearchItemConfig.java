/*
 * Fixes the view types of its list: NavTypes.DIVIDER is view type 0 and NavTypes.COMMON is 1.
 */
package com.talvenor.haowan.adapter.item;

import com.talvenor.haowan.list.item.NavTypes;

/**
 * The item types of the navigation menu list, for CommonListAdapter.
 */
public class SearchItemConfig {

	public static final int[] DEFAULT = { NavTypes.DIVIDER, NavTypes.COMMON };
}
