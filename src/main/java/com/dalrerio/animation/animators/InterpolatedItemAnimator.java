/*
 * Runs the support library's default add, remove and move animations with one interpolator. Each
 * override lets the superclass queue the animation, then sets the interpolator on the row's
 * animator. It returns the superclass's answer.
 */
package com.dalrerio.animation.animators;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.animation.Interpolator;

/**
 * The default item animations (added rows fade in, removed rows fade out, moved rows slide), run
 * through the given interpolator.
 */
public class InterpolatedItemAnimator extends DefaultItemAnimator {

	/**
	 * Used for add, remove and move only. Change animations aren't overridden and keep the
	 * default.
	 */
	private final Interpolator interpolator;

	public InterpolatedItemAnimator(Interpolator interpolator) {
		this.interpolator = interpolator;
	}

	// DefaultItemAnimator resets the row's interpolator when it queues an animation, and runs the
	// animation later on the row's own ViewPropertyAnimator, which keeps the interpolator set here.
	@Override
	public boolean animateAdd(RecyclerView.ViewHolder holder) {
		boolean queued = super.animateAdd(holder);
		holder.itemView.animate().setInterpolator(interpolator);
		return queued;
	}

	@Override
	public boolean animateRemove(RecyclerView.ViewHolder holder) {
		boolean queued = super.animateRemove(holder);
		holder.itemView.animate().setInterpolator(interpolator);
		return queued;
	}

	@Override
	public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
		boolean queued = super.animateMove(holder, fromX, fromY, toX, toY);
		holder.itemView.animate().setInterpolator(interpolator);
		return queued;
	}
}
