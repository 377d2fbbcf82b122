/*
 * Passes everything about rows to the wrapped adapter and adds only a fade on bind. lastPosition
 * is the highest position faded so far. With firstOnly set, rows fade in while the list is first
 * scrolled down, but not when it is scrolled back. Observer calls go to the wrapped adapter, so
 * its notify calls reach the list directly.
 */
package com.dalrerio.animation.adapters;

import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Wraps a RecyclerView adapter and fades its rows in as they are bound: alpha 0 to 1 over the
 * duration, through the interpolator. With firstOnly, a position fades in only the first time it
 * is shown; rows bound again later show at once.
 */
public class AlphaAnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
	private int duration = 300;
	private Interpolator interpolator = new LinearInterpolator();
	private boolean firstOnly = true;
	/**
	 * Starts at -1 so that position 0 counts as new on its first bind.
	 */
	private int lastPosition = -1;

	public AlphaAnimationAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
		this.adapter = adapter;
	}

	public void setFirstOnly(boolean firstOnly) {
		this.firstOnly = firstOnly;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setInterpolator(Interpolator interpolator) {
		this.interpolator = interpolator;
	}

	@Override
	public int getItemCount() {
		return adapter.getItemCount();
	}

	@Override
	public int getItemViewType(int position) {
		return adapter.getItemViewType(position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return adapter.onCreateViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The wrapped adapter binds first, so the row is filled before the fade starts.
		adapter.onBindViewHolder(holder, position);
		View view = holder.itemView;
		// With firstOnly, binding 0 to 5 fades each and leaves lastPosition at 5. Binding 3 later
		// shows it at once, while binding 6 fades. Without firstOnly, every bind fades.
		if (!firstOnly || position > lastPosition) {
			ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
			animator.setDuration(duration);
			animator.setInterpolator(interpolator);
			animator.start();
			lastPosition = position;
		} else {
			// A recycled view may still hold a lower alpha from an earlier fade, so it is set
			// fully visible.
			view.setAlpha(1f);
		}
	}

	/** The wrapped adapter's changes go straight to the list. */
	@Override
	public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
		adapter.registerAdapterDataObserver(observer);
	}

	@Override
	public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
		adapter.unregisterAdapterDataObserver(observer);
	}
}
