/*
 * Supplies one page of a sticker category to a grid. It shows at most eight stickers starting at
 * firstIndex. Cell views are reused through StickerViewHolder, and each thumbnail is loaded by
 * ImageLoader.
 */
package com.dalrerio.emoji;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class StickerGridAdapter extends BaseAdapter {

    private Context context;
    private StickerCategory category;
    /**
     * Index of this page's first sticker in the category list; grid positions are offsets from it.
     */
    private int firstIndex;

    public StickerGridAdapter(Context context, StickerCategory category, int firstIndex) {
        this.context = context;
        this.category = category;
        this.firstIndex = firstIndex;
    }

    @Override
    public int getCount() {
        // Shows the rest of the list, capped at eight. With 20 stickers and firstIndex 16 this
        // gives min(4, 8) = 4 cells; with firstIndex 8 it gives 8.
        return Math.min(category.getStickers().size() - firstIndex, 8);
    }

    @Override
    public Object getItem(int position) {
        return category.getStickers().get(firstIndex + position);
    }

    @Override
    public long getItemId(int position) {
        return firstIndex + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StickerViewHolder holder;
        // A null convertView means no recycled cell was passed in, so one is inflated, its two
        // views are found once, and the holder is stored as its tag for reuse.
        if (convertView == null) {
            convertView = View.inflate(context, LayoutIds.nim_sticker_picker_view, null);
            holder = new StickerViewHolder(this);
            holder.thumbView = (ImageView) convertView.findViewById(ViewIds.sticker_thumb_image);
            holder.descLabel = (TextView) convertView.findViewById(ViewIds.sticker_desc_label);
            convertView.setTag(holder);
        } else {
            holder = (StickerViewHolder) convertView.getTag();
        }

        int stickerIndex = firstIndex + position;
        // When the index is past the end of the list, binding is skipped and the cell keeps
        // whatever it showed before.
        if (stickerIndex < category.getStickers().size()) {

            StickerItem item = category.getStickers().get(stickerIndex);
            if (item != null) {
                // The 64 dp size is converted to pixels for the display options, and the
                // description label is hidden so only the image shows.
                ImageLoader.getInstance().displayImage(ImageUrlFactory.getInstance().getStickerUri(item.getCategory(), item.getName()), holder.thumbView, ImageUrlFactory.getInstance().createDisplayOptions(DensityUtils.dpToPx(64.0F)));
                holder.descLabel.setVisibility(View.GONE);
            }
        }
        return convertView;
    }
}
