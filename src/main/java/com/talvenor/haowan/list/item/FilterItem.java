/*
 * A row that binds a FilterBean to item_filter, filling its thumbnail image and title.
 */
package com.talvenor.haowan.list.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvenor.haowan.base.item.BaseItem;
import com.talvenor.haowan.bean.normal.FilterBean;
import com.talvenor.meixiu.R;

/**
 * A filter of the filter list: its thumbnail (its icon when there is none) and title.
 */
public class FilterItem extends BaseItem {

	public FilterItem(Context context, FilterBean filter, int type) {
		super(context, type, filter);
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_filter;
	}

	@Override
	public void bindView(View view) {
		FilterBean filter = (FilterBean) getData();
		ImageView thumb = (ImageView) view.findViewById(R.id.filter_thumb);
		// Both branches set the image, so a reused row view never keeps an earlier filter's
		// picture.
		if (filter.getThumb() != null) {
			thumb.setImageBitmap(filter.getThumb());
		} else {
			thumb.setImageResource(filter.getIconResId());
		}
		((TextView) view.findViewById(R.id.filter_title)).setText(filter.getTitle());
	}
}
