/*
 * Checks that StickerGridAdapter shows a category's stickers a page of eight at a time, starting
 * from a given offset. It also checks that a cell from getView hides its description label and
 * later shows a thumbnail 64 dp wide. The default category holds ten stickers, so offset 0 fills a
 * page and offset 8 holds the last two.
 */
package com.dalrerio.emoji;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StickerGridAdapterTest {

    @Test
    public void pagesHoldEightStickersAndCellsShowThumbnails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StickerCategory category = new StickerCategory(app, "default");
        assertEquals(10, category.getStickers().size());
        StickerGridAdapter first = new StickerGridAdapter(app, category, 0);
        StickerGridAdapter last = new StickerGridAdapter(app, category, 8);
        assertEquals(8, first.getCount());
        assertEquals(2, last.getCount());
        // The id is the offset plus the position: 8 + 1 = 9, which is the tenth sticker, s10.png.
        assertEquals(9L, last.getItemId(1));
        assertEquals("s10.png", ((StickerItem) last.getItem(1)).getName());

        View cell = last.getView(1, null, new FrameLayout(app));
        assertEquals(View.GONE, cell.findViewById(ViewIds.sticker_desc_label).getVisibility());
        ImageView thumb = cell.findViewById(ViewIds.sticker_thumb_image);
        // The thumbnail arrives later, so the test waits up to 1000 rounds of a 10 ms sleep
        // followed by a main-looper idle.
        for (int i = 0; i < 1000 && thumb.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(DensityUtils.dpToPx(64f), ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth());
        // Passing the cell back as the view to reuse returns the same object.
        assertSame(cell, last.getView(0, cell, null));
    }
}
