/*
 * A BaseItem whose data is a file path on the device. It uses the item_style_image layout and has
 * the shared ImageLoader display the file in the row's style_image view each time the row is
 * bound.
 */
package com.talvenor.haowan.adapter.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.talvenor.haowan.base.item.BaseItem;
import com.talvenor.meixiu.R;

/**
 * An image of the discovery page: a picture file on the device (its path is the item's data),
 * loaded into the row by the image loader.
 */
public class StyleImageItem extends BaseItem {

	public StyleImageItem(Context context, String path, int type) {
		// The parameter order differs from BaseItem's: path and type are swapped when passed to
		// super.
		super(context, type, path);
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_style_image;
	}

	@Override
	public void bindView(View view) {
		ImageLoader.getInstance().displayImage(ImageDownloader.Scheme.FILE.wrap((String) getData()),
				(ImageView) view.findViewById(R.id.style_image));
	}
}
