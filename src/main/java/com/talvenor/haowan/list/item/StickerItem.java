/*
 * A row whose data is a Sticker. bindView shows the sticker's image resource in item_sticker and
 * nothing else.
 */
package com.talvenor.haowan.list.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.talvenor.haowan.base.item.BaseItem;
import com.talvenor.haowan.bean.normal.Sticker;
import com.talvenor.meixiu.R;

/**
 * A sticker of the sticker list.
 */
public class StickerItem extends BaseItem {

	public StickerItem(Context context, Sticker sticker, int type) {
		super(context, type, sticker);
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_sticker;
	}

	@Override
	public void bindView(View view) {
		((ImageView) view.findViewById(R.id.sticker_image)).setImageResource(((Sticker) getData()).getResId());
	}
}
