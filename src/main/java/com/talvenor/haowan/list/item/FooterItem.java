/*
 * A row that inflates item_footer and binds nothing. style only goes to BaseItem's three-argument
 * constructor.
 */
package com.talvenor.haowan.list.item;

import android.content.Context;
import android.view.View;

import com.talvenor.haowan.base.item.BaseItem;
import com.talvenor.meixiu.R;

/**
 * The end of a list.
 */
public class FooterItem extends BaseItem {

	public FooterItem(Context context, int type, int style) {
		super(context, type, style);
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_footer;
	}

	@Override
	public void bindView(View view) {
	}
}
