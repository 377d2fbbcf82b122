/*
 * A row that shows up to three SiteLinks in fixed slots. Each filled slot gets the link's name,
 * its icon above the text, and a click that opens the link's URL with ACTION_VIEW.
 */
package com.talvenor.haowan.list.item;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.talvenor.haowan.base.item.BaseItem;
import com.talvenor.haowan.bean.normal.SiteLink;
import com.talvenor.meixiu.R;

/**
 * A row of three site links; a click opens the link's address.
 */
public class SiteGroupItem extends BaseItem {

	/**
	 * Slot i shows links[i]. This array and the one built in the constructor both have length 3.
	 */
	private static final int[] LINK_VIEW_IDS = { R.id.site_link_1, R.id.site_link_2, R.id.site_link_3 };

	/**
	 * Read only in bindView, so it must be set before the row is bound.
	 */
	private boolean showDivider;

	public SiteGroupItem(Context context, int type, SiteLink first, SiteLink second, SiteLink third) {
		super(context, type, new SiteLink[] { first, second, third });
	}

	public void setShowDivider(boolean showDivider) {
		this.showDivider = showDivider;
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_site_group;
	}

	@Override
	public void bindView(View view) {
		SiteLink[] links = (SiteLink[]) getData();
		for (int i = 0; i < LINK_VIEW_IDS.length; i++) {
			// Declared final so the click listener can capture it.
			final SiteLink link = links[i];
			TextView linkView = (TextView) view.findViewById(LINK_VIEW_IDS[i]);
			// A null link empties its slot: no text, no drawable (id 0) and no listener. A reused
			// view therefore keeps nothing from an earlier row.
			linkView.setText(link == null ? null : link.getName());
			linkView.setCompoundDrawablesWithIntrinsicBounds(0, link == null ? 0 : link.getIcon(), 0, 0);
			linkView.setOnClickListener(link == null ? null : new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl())));
				}
			});
		}
		view.findViewById(R.id.site_divider).setVisibility(showDivider ? View.VISIBLE : View.GONE);
	}
}
