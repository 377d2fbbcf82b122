/*
 * Adapts a List of BaseItems for a ListView. Each row's layout comes from its item, and its
 * content is set by the item's bindView. View types are positions in the given itemTypes array, so
 * rows of one item type share recycled views. release drops the list and the context and notifies,
 * which leaves the list empty.
 */
package com.talvenor.haowan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.talvenor.haowan.base.item.BaseItem;

import java.util.List;

/**
 * Shows a list of BaseItems in a ListView: each row is inflated from its item's layout and filled
 * by the item. The item config lists the item types of the list, one view type each.
 */
public class CommonListAdapter extends BaseAdapter {

	private Context context;
	private List<BaseItem> data;
	/**
	 * The order of this array fixes the view-type numbers: with MainItemConfig.DEFAULT, HEADER is
	 * 0 and GROUP is 1.
	 */
	private final int[] itemTypes;

	public CommonListAdapter(Context context, List<BaseItem> data, ListView listView, int[] itemTypes) {
		this.context = context;
		this.data = data;
		this.itemTypes = itemTypes;
	}

	@Override
	public int getCount() {
		// A null list, as after release, counts as 0 rows.
		return data == null ? 0 : data.size();
	}

	@Override
	public BaseItem getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// The count must be larger than every index getItemViewType returns, which holds because
		// those indexes come from the same array.
		return itemTypes.length;
	}

	/**
	 * The index of the item's type in the config; -1 (not recycled) for a type it doesn't list.
	 */
	@Override
	public int getItemViewType(int position) {
		int type = data.get(position).getType();
		for (int i = 0; i < itemTypes.length; i++) {
			if (itemTypes[i] == type) {
				return i;
			}
		}
		return AdapterView.ITEM_VIEW_TYPE_IGNORE;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BaseItem item = data.get(position);
		View view = convertView;
		// The ListView hands back only a view of the same view type, so a recycled view already
		// has this item's layout. Rows of an unlisted type are never recycled and are inflated
		// every time.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(item.getLayoutId(), parent, false);
		}
		// bindView runs on every call, reused view or not, so it must set every field the row
		// shows.
		item.bindView(view);
		return view;
	}

	/**
	 * Lets go of the list and the context; the adapter shows nothing afterwards.
	 */
	public void release() {
		// After the data is nulled, the notify makes the list read getCount again and find 0 rows.
		data = null;
		context = null;
		notifyDataSetChanged();
	}
}
