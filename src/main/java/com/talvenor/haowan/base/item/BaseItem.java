/*
 * Base of list rows: subclasses give the layout id and fill a view in bindView. A row's type is
 * fixed at construction, while its data can be replaced.
 */
package com.talvenor.haowan.base.item;

import android.content.Context;
import android.view.View;

/**
 * One row of a list: its type, its data, the layout of its row and how the data is shown there.
 * The list adapters inflate getLayoutId() once per row view and call bindView to fill it.
 */
public abstract class BaseItem {

	protected final Context context;
	private final int type;
	private Object data;

	/**
	 * Leaves data null until setData is called.
	 */
	protected BaseItem(Context context, int type) {
		this.context = context;
		this.type = type;
	}

	protected BaseItem(Context context, int type, Object data) {
		this(context, type);
		this.data = data;
	}

	public int getType() {
		return type;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public abstract int getLayoutId();

	public abstract void bindView(View view);
}
