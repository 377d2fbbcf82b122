/*
 * A row that only inflates item_divider. It stores no data and bindView sets nothing, so every
 * divider looks the same.
 */
package com.talvenor.haowan.list.item;

import android.content.Context;
import android.view.View;

import com.talvenor.haowan.base.item.BaseItem;
import com.talvenor.meixiu.R;

/**
 * The gap between two groups of menu rows.
 */
public class DividerItem extends BaseItem {

	public DividerItem(Context context, int type) {
		super(context, type);
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_divider;
	}

	@Override
	public void bindView(View view) {
	}
}
