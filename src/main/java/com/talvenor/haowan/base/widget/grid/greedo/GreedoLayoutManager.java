/*
 * Lays out RecyclerView items in rows whose span sizes SpanCache derives from each item's aspect
 * ratio; an optional header item sits alone in row 0. firstPosition and rowOffset record the first
 * attached item and its row. fillLayout detaches the current children, keeps them by adapter
 * position, and walks forward from that row's start. It reattaches or creates views and wraps to a
 * new row when the next span would overflow the width, stopping once the target height is filled.
 * scrollVerticallyBy shifts rowOffset when the first row leaves or re-enters view, refills, and
 * clamps dy to the extent fillLayout reports.
 */
package com.talvenor.haowan.base.widget.grid.greedo;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

public class GreedoLayoutManager extends RecyclerView.LayoutManager {
    private static final String TAG = GreedoLayoutManager.class.getSimpleName();

    /**
     * Adapter position of child 0; fillLayout maps each child i to firstPosition + i.
     */
    private int firstPosition;
    /**
     * Row index of the first laid-out row; with a header, row 0 is the header's own row.
     */
    private int rowOffset;
    /**
     * Added to the top in fillLayout and set back to 0 after every full layout.
     */
    private int extraOffset = 0;
    private boolean scrollPending;
    private SpanCache spanCache;
    private boolean hasHeader;
    /**
     * Filled in when position 0 is laid out with a header; getSpan(0) returns null before that.
     */
    private SpanSize headerSpan;

    public GreedoLayoutManager(SpanSizeProvider sizeProvider) {
        spanCache = new SpanCache(sizeProvider);
    }

    /**
     * With a header, position 0 takes a row of its own at its measured size.
     */
    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // Spans cached from the old adapter's aspect ratios no longer apply.
        removeAllViews();
        spanCache.clear();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            return;
        }

        spanCache.setContentWidth(getAvailableWidth());
        // setContentWidth clears only when the width changes; this call clears unconditionally, so
        // spans are recomputed on every full layout.
        spanCache.clear();

        int startTop = 0;

        if (getChildCount() == 0) {
            firstPosition = 0;
            rowOffset = 0;
        } else {
            View v = getChildAt(0);

            if (scrollPending) {
                // A scroll to a position was requested, so lay out from the top
                scrollPending = false;
                startTop = 0;
            } else {
                // Keeping the first child's current top stops a relayout from jumping to the top.
                startTop = getDecoratedTop(v);
            }
        }

        // No children remain after this, so fillLayout places rows at startTop, passed as
        // topOffset, instead of reading a child's top.
        detachAndScrapAttachedViews(recycler);

        fillLayout(Direction.NONE, 0, startTop, recycler, state);

        extraOffset = 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dy == 0) {
            return 0;
        }


        // Calculate the maximum amount the grid can scroll
        View firstAnchor = getChildAt(0);
        View lastAnchor = getChildAt(getChildCount() - 1);

        int maxScrollDelta = getAvailableHeight();

        if (dy > 0) {
            // The last item is already attached, so content can scroll only until its bottom meets
            // the bottom edge. For example, a bottom of 1200 with a height of 1000 allows 200, and
            // a dy of 300 is clamped to 200.
            if (firstPosition + getChildCount() >= getItemCount()) {
                // There are no more items to display
                maxScrollDelta = Math.max(getDecoratedBottom(lastAnchor) - getAvailableHeight(), 0);
            } else if (getDecoratedBottom(firstAnchor) - dy <= 0) {
                // The first row would leave the view entirely, so the refill starts from the next
                // row.
                rowOffset++;
                // fillLayout returns the last child's bottom, which becomes the scroll limit.
                maxScrollDelta = fillLayout(Direction.DOWN, Math.abs(dy), 0, recycler, state);
            } else if (getDecoratedBottom(lastAnchor) - dy < getAvailableHeight()) {
                maxScrollDelta = fillLayout(Direction.DOWN, Math.abs(dy), 0, recycler, state);
            }
        } else {
            // At the first row, the top can't move below the top edge. For example, a top of -50
            // allows 50, so a dy of -80 becomes -50.
            if (rowOffset == 0 && getDecoratedTop(firstAnchor) - dy >= 0) {
                // Already at earliest position, can't scroll up
                maxScrollDelta = -getDecoratedTop(firstAnchor);
            } else if (getDecoratedTop(firstAnchor) - dy >= 0) {
                // The first row would be fully exposed, so the refill starts one row earlier.
                rowOffset--;
                maxScrollDelta = fillLayout(Direction.UP, Math.abs(dy), 0, recycler, state);
            } else if (getDecoratedTop(lastAnchor) - dy > getAvailableHeight()) {
                maxScrollDelta = fillLayout(Direction.UP, Math.abs(dy), 0, recycler, state);
            }
        }

        if (Math.abs(dy) > maxScrollDelta) {
            // signum keeps the direction while limiting the size of the scroll.
            dy = (int) Math.signum(dy) * maxScrollDelta;
        }

        // A positive dy moves the content up, so children shift by -dy.
        offsetChildrenVertical(-dy);
        return dy;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position >= getItemCount()) {
            Log.w(TAG, String.format("Cannot scroll to %d, item count is %d", position, getItemCount()));
            return;
        }

        // Makes the next onLayoutChildren start the target row at the top instead of keeping the
        // old child's top.
        scrollPending = true;
        rowOffset = getRowIndex(position);
        firstPosition = getRowStart(rowOffset);
        requestLayout();
    }

    /**
     * Returns the undecorated bottom of the last attached child, or 0 when no children are
     * attached.
     */
    private int fillLayout(Direction direction, int amount, int topOffset, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Find the current row start
        int currentRowStart = getRowStart(rowOffset);

        // Build a sparse array of current views
        SparseArray<View> viewCache = new SparseArray<View>(getChildCount());
        int startLeft= getPaddingLeft();
        int startTop = getPaddingTop() + topOffset;

        if (getChildCount() != 0) {
            startTop = getDecoratedTop(getChildAt(0));
            // When rowOffset has changed, the first row moves. Spans in a row share one height, so
            // UP rises by the previous row's height and DOWN drops by the old first row's height.
            if (firstPosition != currentRowStart) {
                // Offset new top anchor to use extra views from previous position
                switch (direction) {
                    case UP:
                        startTop -= getSpan(firstPosition - 1).getHeight();
                        break;
                    case DOWN:
                        startTop += getSpan(firstPosition).getHeight();
                        break;
                }
            }

            for (int i=0; i< getChildCount(); i++) {
                // Assumes the attached children hold consecutive positions starting at
                // firstPosition.
                viewCache.put(firstPosition + i, getChildAt(i));
            }

            for (int i=0; i<viewCache.size(); i++) {
                detachView(viewCache.valueAt(i));
            }
        }

        firstPosition = currentRowStart;
        startTop += extraOffset;
        int currentLeft = startLeft;
        int currentTop = startTop;

        for (int index = firstPosition; index >= 0 && index < state.getItemCount(); index++) {
            boolean reusedView = false;

            // Reuse previous views, if any and retrieve new ones
            View v = viewCache.get(index);
            if (v == null) {
                v = recycler.getViewForPosition(index);
            } else {
                // Re-attach detached views
                reusedView = true;
            }

            // The header is measured at its natural size before getSpan(0) reads headerSpan.
            if (hasHeader && index == 0){
                measureChild(v, 0, 0);
                headerSpan = new SpanSize(v.getMeasuredWidth(), v.getMeasuredHeight());
            }

            final SpanSize spanSize = getSpan(index);

            // The row wraps once the next span would overflow, advancing by the previous item's
            // row height. For example, at a left of 700 with an available width of 1080, a 400 px
            // span starts a new row.
            if (currentLeft + spanSize.getWidth() > getAvailableWidth()) {
                int rowHeight = getSpan(index - 1).getHeight();
                currentLeft = startLeft;
                currentTop += rowHeight;
            }

            // Check if we've reached the bottom of the window
            boolean rowFilled = false;

            switch (direction) {
                case DOWN:
                    // When scrolling down, rows are filled amount pixels past the bottom so the
                    // scroll reveals content.
                    rowFilled = currentTop >= getAvailableHeight() + amount;
                    break;
                default:
                    rowFilled = currentTop >= getAvailableHeight();
                    break;
            }

            if (rowFilled) {
                break;
            }

            // Reused views are reattached with their current bounds and are not laid out again.
            if (reusedView) {
                attachView(v);
                viewCache.remove(index);
            } else {
                addView(v);

                // Measure for span size
                measureChild(v, 0, 0);


                // Child views layout directly on RecyclerView
                layoutDecorated(v, currentLeft, currentTop,currentLeft + spanSize.getWidth(), currentTop + spanSize.getHeight());
            }

            currentLeft += spanSize.getWidth();

        }

        // Scrap or recycle views that we no longer need
        for(int i = 0; i< viewCache.size(); i++) {
            // Cached views that were not reattached have scrolled out of range and go back to the
            // recycler.
            recycler.recycleView(viewCache.valueAt(i));
        }

        return getChildCount() > 0 ? getChildAt(getChildCount() -1).getBottom() : 0;
    }

    private SpanSize getSpan(int position){
        if (hasHeader && position == 0){
            return headerSpan;
        }
        // With a header, SpanCache indices are shifted down by one; for example, position 5 reads
        // cache index 4.
        return spanCache.getSpan(hasHeader && position > 0 ? position - 1 : position);
    }

    private int getRowIndex(int position){
        if (hasHeader && position == 0){
            return  0;
        }
        // For example, with a header, position 5 maps to the cache row of index 4 plus one row for
        // the header.
        return spanCache.getRowIndex(hasHeader && position > 0 ? position - 1 : position) + (hasHeader && position > 0 ? 1 : 0);
    }

    private int getRowStart(int row){
        if (hasHeader && row == 0){
            return 0;
        }
        // For example, with a header, row 3 starts at the start of cache row 2 plus one item for
        // the header.
        return spanCache.getRowStart(hasHeader && row > 0 ? row - 1 : row) + (hasHeader && row > 0 ? 1 : 0);
    }

    private int getAvailableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getAvailableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }
}
