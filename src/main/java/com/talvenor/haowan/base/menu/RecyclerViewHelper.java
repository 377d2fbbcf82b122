/*
 * Finds the attached child of a RecyclerView that straddles the list's horizontal or vertical
 * midline by comparing on-screen coordinates of the parent and the child. The find methods scan
 * children in index order and return the first match as a view, or null. The position methods
 * return its adapter position instead, or the child count when no child matches.
 */
package com.talvenor.haowan.base.menu;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerViewHelper
{

    public static View findCenterXChild(RecyclerView recyclerView) {
        int count = recyclerView.getChildCount();
        // An empty list returns null before any locations are measured.
        if (! (count > 0)) return null;

        for (int i=0; i<count; i++) {
            View item = recyclerView.getChildAt(i);
            if (RecyclerViewHelper.isHorizontallyCentered(recyclerView, item)) {
                return item;
            }
        }
        return null;
    }

    public static boolean isHorizontallyCentered(RecyclerView recyclerView, View child) {
        int count = recyclerView.getChildCount();
        int [] location = new int[2];
        int [] locationChild = new int[2];
        recyclerView.getLocationOnScreen(location);
        // The screen x of the midpoint, e.g. left 100 and width 400 give 300.
        int centerX = location[0] + recyclerView.getWidth()/2;
        // With no attached children this returns false for any child passed in, without measuring
        // it.
        if (count > 0) {
            child.getLocationOnScreen(locationChild);
            // Both edges count. A child at left 250 with width 100 spans 250 to 350 and covers a
            // midpoint of 300.
            if (locationChild[0] <= centerX && locationChild[0] + child.getWidth() >= centerX) {
                return true;
            }
        }
        return false;
    }

    public static int getCenterXChildPosition(RecyclerView recyclerView) {
        int count = recyclerView.getChildCount();
        // Returns the count, so 0 for an empty list, and the same value when children exist but
        // none covers the midpoint. For example, 3 children with none centred give 3.
        if (! (count > 0)) return count;

        for (int i=0; i<count; i++) {
            View item = recyclerView.getChildAt(i);
            if (RecyclerViewHelper.isHorizontallyCentered(recyclerView, item)) {
                // Returns the adapter position of the first centered child.
                return recyclerView.getChildAdapterPosition(item);
            }
        }
        return count;
    }

    public static boolean isVerticallyCentered(RecyclerView recyclerView, View child) {
        int count = recyclerView.getChildCount();
        int [] location = new int[2];
        int [] locationChild = new int[2];
        recyclerView.getLocationOnScreen(location);
        // Vertical form of the horizontal check: top 200 and height 600 put the midline at 500.
        int centerY = location[1] + recyclerView.getHeight()/2;
        if (count > 0) {
            child.getLocationOnScreen(locationChild);
            // Because edges count, two children meeting exactly on the midline both qualify, and
            // the scans return the lower index.
            if (locationChild[1] <= centerY && locationChild[1] + child.getHeight() >= centerY) {
                return true;
            }
        }
        return false;
    }

    public static View findCenterYChild(RecyclerView recyclerView) {
        int count = recyclerView.getChildCount();
        if (! (count > 0)) return null;

        for (int i=0; i<count; i++) {
            View item = recyclerView.getChildAt(i);
            if (RecyclerViewHelper.isVerticallyCentered(recyclerView, item)) {
                return item;
            }
        }
        return null;
    }

    public static int getCenterYChildPosition(RecyclerView recyclerView) {
        int count = recyclerView.getChildCount();
        if (! (count > 0)) return count;

        for (int i=0; i<count; i++) {
            View item = recyclerView.getChildAt(i);
            if (RecyclerViewHelper.isVerticallyCentered(recyclerView, item)) {
                return recyclerView.getChildAdapterPosition(item);
            }
        }
        return count;
    }
}
