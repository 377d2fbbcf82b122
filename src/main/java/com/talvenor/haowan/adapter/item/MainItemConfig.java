/*
 * Fixes the view types of its list: SiteTypes.HEADER is view type 0 and SiteTypes.GROUP is 1.
 */
package com.talvenor.haowan.adapter.item;

import com.talvenor.haowan.list.item.SiteTypes;

/**
 * The item types of the site list, for CommonListAdapter.
 */
public class MainItemConfig {

	public static final int[] DEFAULT = { SiteTypes.HEADER, SiteTypes.GROUP };
}
