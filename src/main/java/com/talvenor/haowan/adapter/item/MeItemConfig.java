/*
 * Fixes the view types of its list: MainTypes.DIVIDER is view type 0 and MainTypes.COMMON is 1.
 */
package com.talvenor.haowan.adapter.item;

import com.talvenor.haowan.list.item.MainTypes;

/**
 * The item types of the main menu list, for CommonListAdapter.
 */
public class MeItemConfig {

	public static final int[] DEFAULT = { MainTypes.DIVIDER, MainTypes.COMMON };
}
