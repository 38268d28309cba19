package com.zalmenia.util;

import android.os.Environment;

/** Where the app keeps its caches. */
public class CacheKeys {

	/** Folder of the image loader's disk cache. */
	public static final String IMAGE_LOADER = Environment.getExternalStorageDirectory() + "/Zalmenia/imagecache";
}
