/*
 * Checks that RecyclerViewHelper finds the child whose horizontal span covers the list's
 * horizontal midpoint, and that child's adapter position. A horizontal list of ten 300 px items is
 * placed in a 1000 px wide window and laid out before the lookup.
 */
package com.talvenor.haowan.base.menu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RecyclerViewHelperTest {

    @Test
    public void findsTheChildAcrossTheHorizontalMidpoint() {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication(),
                LinearLayoutManager.HORIZONTAL, false));
        // Ten fixed 300 x 100 items; onBindViewHolder does nothing because only the positions
        // matter.
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(300, 100));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 10;
            }
        });
        // Screen positions need a window: the list sits in an activity, 1000 px wide.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(recyclerView, new ViewGroup.LayoutParams(1000, 100));
        // Running the main looper lets the pending layout pass place the children before the
        // helper reads their positions.
        ShadowLooper.idleMainLooper();

        // Children span 0-300, 300-600, 600-900: the midpoint 500 lies in the second.
        assertEquals(recyclerView.getChildAt(1), RecyclerViewHelper.findCenterXChild(recyclerView));
        // Nothing has scrolled, so the child at index 1 is adapter position 1.
        assertEquals(1, RecyclerViewHelper.getCenterXChildPosition(recyclerView));
    }
}
