/*
 * Three parallel lists filled together by GPUImageFilterTools.getFilterSet. Entry i of each list
 * belongs to one filter, so the lists must stay the same length.
 */
package com.talvenor.haowan.function.filter.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.talvenor.meixiu.R;

/**
 * The shipped filter set: colour filters named by path ("filter/" + name), whose thumbnails are
 * the sample picture with the filter applied.
 */
public class GPUImageFilterTools {

	private static final String PATH_PREFIX = "filter/";
	private static final String[] NAMES = { "normal", "grayscale", "sepia", "invert" };
	private static final String[] TITLES = { "原图", "黑白", "怀旧", "反色" };

	public static FilterSet getFilterSet() {
		FilterSet filterSet = new FilterSet();
		for (String name : NAMES) {
			filterSet.filterNames.add(name);
			filterSet.iconResIds.add(R.drawable.filter_sample);
			filterSet.filterPaths.add(PATH_PREFIX + name);
		}
		return filterSet;
	}

	public static String getFilterTitle(String path) {
		return TITLES[indexOf(path)];
	}

	/**
	 * The sample picture drawn through the filter at the given path.
	 */
	public static Bitmap loadFilterThumb(Context context, String path) {
		Bitmap source = BitmapFactory.decodeResource(context.getResources(), R.drawable.filter_sample);
		Bitmap thumb = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(colorMatrixOf(path)));
		new Canvas(thumb).drawBitmap(source, 0, 0, paint);
		// Only the filtered copy is returned, so the decoded source's pixels are freed at once.
		// thumb is a separate ARGB_8888 bitmap and stays usable.
		source.recycle();
		return thumb;
	}

	static ColorMatrix colorMatrixOf(String path) {
		ColorMatrix matrix = new ColorMatrix();
		switch (indexOf(path)) {
		case 1:
			matrix.setSaturation(0f);
			break;
		// Sepia turns the pixel grey, then scales the channels: a grey value of 200 becomes R 200,
		// G 180, B 140.
		case 2:
			matrix.setSaturation(0f);
			ColorMatrix tint = new ColorMatrix();
			tint.setScale(1f, 0.9f, 0.7f, 1f);
			matrix.postConcat(tint);
			break;
		case 3:
			// Each colour channel becomes 255 minus itself, so 40 becomes 215. Alpha passes
			// through unchanged.
			matrix.set(new float[] { -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0 });
			break;
		// Index 0 keeps the identity matrix from new ColorMatrix(), so colours are unchanged.
		default:
			break;
		}
		return matrix;
	}

	private static int indexOf(String path) {
		for (int i = 0; i < NAMES.length; i++) {
			if ((PATH_PREFIX + NAMES[i]).equals(path)) {
				return i;
			}
		}
		// A null or unknown path matches nothing and throws, so callers must pass paths taken from
		// getFilterSet.
		throw new IllegalArgumentException("No filter at " + path);
	}
}
