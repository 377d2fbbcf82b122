package com.talvenor.haowan.function.filter.tools;

import java.util.ArrayList;
import java.util.List;

/**
 * The filters the filter list offers: one name, icon and path at the same index each.
 */
public class FilterSet {

	public List<String> filterNames = new ArrayList<String>();
	public List<Integer> iconResIds = new ArrayList<Integer>();
	public List<String> filterPaths = new ArrayList<String>();
}
