/*
 * A row that fills item_me_common from a MeCommon: icon text on a coloured background, title,
 * description, and an optional status text, mark and divider.
 */
package com.talvenor.haowan.list.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.talvenor.haowan.base.item.BaseItem;
import com.talvenor.haowan.bean.normal.MeCommon;
import com.talvenor.meixiu.R;

/**
 * A menu row showing a MeCommon.
 */
public class MeCommonItem extends BaseItem {

	public MeCommonItem(Context context, int type) {
		super(context, type);
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_me_common;
	}

	@Override
	public void bindView(View view) {
		// The constructor stores no data, so a MeCommon must be in place before binding or this
		// cast fails.
		MeCommon common = (MeCommon) getData();
		TextView icon = (TextView) view.findViewById(R.id.me_icon_text);
		icon.setText(common.getIconText());
		// getColor holds a colour resource id, which is resolved to an ARGB value here.
		icon.setBackgroundColor(context.getResources().getColor(common.getColor()));
		((TextView) view.findViewById(R.id.me_title)).setText(common.getTitle());
		((TextView) view.findViewById(R.id.me_description)).setText(common.getDescription());
		TextView status = (TextView) view.findViewById(R.id.me_status);
		status.setText(common.getStatusText());
		// Null or empty status text hides the view with GONE, so it takes no space.
		status.setVisibility(TextUtils.isEmpty(common.getStatusText()) ? View.GONE : View.VISIBLE);
		// Each visibility is set both ways because a reused row view may still show an earlier
		// item's state.
		view.findViewById(R.id.me_mark).setVisibility(common.isMarked() ? View.VISIBLE : View.GONE);
		view.findViewById(R.id.me_divider).setVisibility(common.isShowDivider() ? View.VISIBLE : View.GONE);
	}
}
