/*
 * Checks how GreedoLayoutManager places items in rows of spans that SpanCache sizes from each
 * item's aspect ratio. The RecyclerView is measured and laid out at 1080 x 1920 by hand. Every
 * ratio is 1.0, so a row holds two 540 x 540 squares and each child's position can be predicted.
 * With a header, the first item takes a full-width row at its measured height and the span rows
 * follow below it. Scrolling to a far position checks the layout of a row that is not yet cached.
 */
package com.talvenor.haowan.base.widget.grid.greedo;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GreedoLayoutManagerTest {

    /** Square items: SpanCache closes a row of two 540 x 540 spans in a width of 1080. */
    private RecyclerView layOut(boolean hasHeader) {
        // No window or activity is involved: measure and layout are called directly below, and
        // that is enough for the layout manager to place its children.
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        GreedoLayoutManager layoutManager = new GreedoLayoutManager(new SpanSizeProvider() {
            @Override
            public double getItemAspectRatio(int position) {
                return 1.0;
            }
        });
        layoutManager.setHasHeader(hasHeader);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                // The 200 px height matters only for the header, which keeps its measured height;
                // span items take their size from SpanCache instead.
                view.setMinimumHeight(200);
                view.setLayoutParams(new RecyclerView.LayoutParams(1080, 200));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 20;
            }
        });
        // Measuring at exactly 1080 x 1920 fixes the content width that SpanCache divides into
        // spans.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        return recyclerView;
    }

    @Test
    public void laysOutRowsOfSpansUntilTheHeightIsFilled() {
        RecyclerView recyclerView = layOut(false);

        // Rows start at 0, 540, 1080 and 1620; the next one would start below 1920.
        assertEquals(8, recyclerView.getChildCount());
        // Index 7 is the second square of the fourth row: its left edge is at 540 and its top at 3
        // x 540 = 1620.
        View last = recyclerView.getChildAt(7);
        assertEquals(540, last.getLeft());
        assertEquals(1620, last.getTop());
        assertEquals(540, last.getWidth());

        // The row of position 18 is not cached yet; the last row then starts at the top.
        recyclerView.scrollToPosition(18);
        // A fresh measure and layout apply the scroll, because no looper-driven layout pass runs
        // here.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        // Positions 18 and 19 form that last row: 18 at the top left, and 19 at left 540.
        assertEquals(2, recyclerView.getChildCount());
        assertEquals(0, recyclerView.getChildAt(0).getTop());
        assertEquals(540, recyclerView.getChildAt(1).getLeft());
        // A separate SpanCache with the same square ratio confirms that position 18 gets a 540 px
        // span when asked directly.
        SpanCache spanCache = new SpanCache(position -> 1.0);
        spanCache.setContentWidth(1080);
        assertEquals(540, spanCache.getSpan(18).getWidth());
    }

    @Test
    public void headerTakesItsMeasuredRowAndShiftsTheSpans() {
        RecyclerView recyclerView = layOut(true);

        View header = recyclerView.getChildAt(0);
        // The header fills the full width and keeps the 200 px height its view was given.
        assertEquals(1080, header.getWidth());
        assertEquals(200, header.getHeight());
        // Positions 1 and 2 share the first span row right under the header.
        assertEquals(0, recyclerView.getChildAt(1).getLeft());
        assertEquals(200, recyclerView.getChildAt(1).getTop());
        assertEquals(540, recyclerView.getChildAt(2).getLeft());
        // The second span row starts at 200 + 540 = 740.
        assertEquals(740, recyclerView.getChildAt(3).getTop());
    }
}
