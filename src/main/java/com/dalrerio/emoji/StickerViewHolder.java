/*
 * Keeps a sticker cell's image and label views so StickerGridAdapter can rebind a recycled cell
 * without calling findViewById again.
 */
package com.dalrerio.emoji;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 贴图条目布局的View holder pattern
 */
class StickerViewHolder {

    public ImageView thumbView;

    public TextView descLabel;

    /**
     * 外Adapter
     */
    final StickerGridAdapter adapter;

    StickerViewHolder(StickerGridAdapter adapter) {
        this.adapter = adapter;
    }


}
