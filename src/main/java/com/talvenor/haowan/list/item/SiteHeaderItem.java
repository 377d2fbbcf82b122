/*
 * A row that takes a SiteLink as data but shows only its description in item_site_header. The
 * link's other fields are not used here.
 */
package com.talvenor.haowan.list.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talvenor.haowan.base.item.BaseItem;
import com.talvenor.haowan.bean.normal.SiteLink;
import com.talvenor.meixiu.R;

/**
 * A section header of the site list; shows the SiteLink's description.
 */
public class SiteHeaderItem extends BaseItem {

	public SiteHeaderItem(Context context, int type, SiteLink header) {
		super(context, type, header);
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_site_header;
	}

	@Override
	public void bindView(View view) {
		((TextView) view.findViewById(R.id.site_header_text)).setText(((SiteLink) getData()).getDescription());
	}
}
