/*
 * A row whose data is the title string given at construction, shown in item_section_title's text
 * view.
 */
package com.talvenor.haowan.list.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talvenor.haowan.base.item.BaseItem;
import com.talvenor.meixiu.R;

/**
 * A section title of the settings list.
 */
public class SectionTitleItem extends BaseItem {

	public SectionTitleItem(Context context, int type, String title) {
		super(context, type, title);
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_section_title;
	}

	@Override
	public void bindView(View view) {
		((TextView) view.findViewById(R.id.section_title)).setText((String) getData());
	}
}
