/*
 * Lists one folder's image files and wraps each path in a StyleImageItem. create packs the folder,
 * the hidden-file choice and the order into the params map. execute reads them back, filters and
 * sorts the files, and fills images, which getImages returns.
 */
package com.talvenor.haowan.bean.task;

import android.content.Context;

import com.talvenor.haowan.adapter.item.ImageItemConfig;
import com.talvenor.haowan.adapter.item.StyleImageItem;
import com.talvenor.haowan.base.bean.ExecuteTask;
import com.talvenor.haowan.base.item.BaseItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Finds the images of a folder (files with an image suffix) and makes them discovery page items.
 * Params: Path, the folder; IsKey, with the key on hidden images (names that start with a dot)
 * are found too; NewestFirst, the last changed first, else by name. execute() returns the task,
 * whose getImages() holds the items.
 */
public class GetGivenDirectoryImage extends ExecuteTask {

	private static final String[] IMAGE_SUFFIXES = { ".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp" };

	private final Context context;
	private final List<BaseItem> images = new ArrayList<BaseItem>();

	private GetGivenDirectoryImage(Context context) {
		this.context = context;
	}

	public static GetGivenDirectoryImage create(Context context, String dir, boolean isKey, boolean newestFirst) {
		GetGivenDirectoryImage task = new GetGivenDirectoryImage(context);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("Path", dir);
		params.put("IsKey", isKey);
		params.put("NewestFirst", newestFirst);
		task.setParams(params);
		return task;
	}

	@Override
	public ExecuteTask execute() {
		// listFiles is null when the path is not a readable folder; execute then returns with
		// images empty.
		File[] files = new File((String) params.get("Path")).listFiles();
		if (files == null) {
			return this;
		}
		boolean isKey = (Boolean) params.get("IsKey");
		List<File> found = new ArrayList<File>();
		for (File file : files) {
			// Subfolders are skipped, and a file named ".png" counts as hidden.
			if (file.isFile() && isImage(file.getName()) && (isKey || !file.getName().startsWith("."))) {
				found.add(file);
			}
		}
		// Name order comes first, then a stable sort by time, so files changed at the same moment
		// stay in name order.
		Collections.sort(found);
		if ((Boolean) params.get("NewestFirst")) {
			Collections.sort(found, new Comparator<File>() {
				@Override
				public int compare(File a, File b) {
					// Comparing b before a makes the order newest first.
					return Long.compare(b.lastModified(), a.lastModified());
				}
			});
		}
		// Appends to the same list, so a second execute adds every file again.
		for (File file : found) {
			images.add(new StyleImageItem(context, file.getPath(), ImageItemConfig.STYLE_IMAGE));
		}
		return this;
	}

	private static boolean isImage(String name) {
		// Locale.ROOT keeps case folding independent of the device language, so "PHOTO.JPG"
		// matches.
		String lower = name.toLowerCase(Locale.ROOT);
		for (String suffix : IMAGE_SUFFIXES) {
			if (lower.endsWith(suffix)) {
				return true;
			}
		}
		return false;
	}

	public List<BaseItem> getImages() {
		return images;
	}
}
