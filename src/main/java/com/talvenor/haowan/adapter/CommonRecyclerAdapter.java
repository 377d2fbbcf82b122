/*
 * Adapts a List of BaseItems for a RecyclerView. View types are indexes into itemTypes.
 * onCreateViewHolder finds the layout by looking for the first item of that type, and binding is
 * left to each item's bindView. addItem and addItems change the list and send the matching insert
 * notifications.
 */
package com.talvenor.haowan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvenor.haowan.base.item.BaseItem;

import java.util.List;

/**
 * Shows a list of BaseItems in a RecyclerView: each row is inflated from its item's layout and
 * filled by the item. The item config lists the item types of the list, one view type each.
 */
public class CommonRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private final Context context;
	private final List<BaseItem> data;
	private final RecyclerView recyclerView;
	private final int[] itemTypes;

	public CommonRecyclerAdapter(Context context, List<BaseItem> data, RecyclerView recyclerView, int[] itemTypes) {
		this.context = context;
		this.data = data;
		this.recyclerView = recyclerView;
		this.itemTypes = itemTypes;
	}

	@Override
	public int getItemCount() {
		// data must not be null; this adapter has no empty or released state.
		return data.size();
	}

	/**
	 * The index of the item's type in the config.
	 */
	@Override
	public int getItemViewType(int position) {
		int type = data.get(position).getType();
		for (int i = 0; i < itemTypes.length; i++) {
			if (itemTypes[i] == type) {
				return i;
			}
		}
		// An item type missing from the config stops the adapter with an exception, instead of
		// silently showing a wrong row.
		throw new IllegalArgumentException("Item type " + type + " is not in the list's config");
	}

	/**
	 * Inflates the layout of the items of this view type.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The layout comes from the first item of the matching type, so every item of one type
		// must use the same layout.
		int layoutId = 0;
		for (BaseItem item : data) {
			if (item.getType() == itemTypes[viewType]) {
				layoutId = item.getLayoutId();
				break;
			}
		}
		View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
		// ViewHolder is abstract, so an empty anonymous subclass is enough to wrap the view.
		return new RecyclerView.ViewHolder(view) {
		};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		data.get(position).bindView(holder.itemView);
	}

	/**
	 * Inserts the item and scrolls to it, so that an item put on top is seen.
	 */
	public void addItem(int position, BaseItem item) {
		data.add(position, item);
		notifyItemInserted(position);
		// Called after the notify, so scrolling to an item put at position 0 brings it into view.
		recyclerView.scrollToPosition(position);
	}

	/**
	 * Appends the items behind those already shown.
	 */
	public void addItems(List<? extends BaseItem> items) {
		int start = data.size();
		data.addAll(items);
		// The range starts at the old size: 10 items plus 3 new ones give
		// notifyItemRangeInserted(10, 3).
		notifyItemRangeInserted(start, items.size());
	}
}
