/*
 * A row that binds a Setting to item_setting: the title, a switch shown only when the setting has
 * one, and an optional divider.
 */
package com.talvenor.haowan.list.item;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.talvenor.haowan.base.item.BaseItem;
import com.talvenor.haowan.bean.normal.Setting;
import com.talvenor.meixiu.R;

/**
 * A settings row: title, and a switch showing the setting's state where it has one.
 */
public class SettingItem extends BaseItem {

	public SettingItem(Context context, int type) {
		super(context, type);
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_setting;
	}

	@Override
	public void bindView(View view) {
		// The constructor stores no data, so a Setting must be in place before binding or this
		// cast fails.
		Setting setting = (Setting) getData();
		((TextView) view.findViewById(R.id.setting_title)).setText(setting.getTitle());
		CompoundButton switchView = (CompoundButton) view.findViewById(R.id.setting_switch);
		switchView.setVisibility(setting.isHasSwitch() ? View.VISIBLE : View.GONE);
		// The checked state is set even when the switch is hidden, so a reused view never keeps
		// another row's state.
		switchView.setChecked(setting.isChecked());
		// The divider is set both ways for the same reason.
		view.findViewById(R.id.setting_divider).setVisibility(setting.isShowDivider() ? View.VISIBLE : View.GONE);
	}
}
