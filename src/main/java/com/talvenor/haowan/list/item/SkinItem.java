/*
 * A row that shows a Skin in item_skin. getSkin hands callers the same Skin object that this row
 * binds.
 */
package com.talvenor.haowan.list.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talvenor.haowan.base.item.BaseItem;
import com.talvenor.haowan.bean.normal.Skin;
import com.talvenor.meixiu.R;

/**
 * A skin of the skin list: its colour, names and quote, and a mark when it is the current one.
 */
public class SkinItem extends BaseItem {

	public SkinItem(Context context, Skin skin, int type) {
		super(context, type, skin);
	}

	public Skin getSkin() {
		return (Skin) getData();
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_skin;
	}

	@Override
	public void bindView(View view) {
		Skin skin = getSkin();
		// getColorResId is a resource id, resolved to a colour through the context's resources.
		view.findViewById(R.id.skin_color).setBackgroundColor(context.getResources().getColor(skin.getColorResId()));
		((TextView) view.findViewById(R.id.skin_name)).setText(skin.getName());
		((TextView) view.findViewById(R.id.skin_english_name)).setText(skin.getEnglishName());
		((TextView) view.findViewById(R.id.skin_description)).setText(skin.getDescription());
		// The mark follows isSelected only at bind time. After the selection changes, rows must be
		// bound again to show it.
		view.findViewById(R.id.skin_selected).setVisibility(skin.isSelected() ? View.VISIBLE : View.GONE);
	}
}
