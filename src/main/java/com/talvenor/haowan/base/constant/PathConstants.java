package com.talvenor.haowan.base.constant;

import android.os.Environment;

/**
 * Folders of the app's own files on external storage.
 */
public class PathConstants {

	/** The images that the discovery page shows. */
	public static final String DISCOVERY_IMAGE_DIR =
			Environment.getExternalStorageDirectory().getPath() + "/meixiu/discovery";
}
