/*
 * Chooses a disk cache folder: the given path when external storage is mounted, otherwise the
 * app's internal cache directory, created when it does not exist yet.
 */
package com.zalmenia.imageloader;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 
 * @description 磁盘缓存目录
 * 
 */
public class CacheDirectory {
	
	private File dir;
	
	public CacheDirectory(Context context, String cacheDir) {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			dir = new File(cacheDir);
		}else {
			dir = context.getCacheDir();
		}
		if (!dir.exists()) {
			dir.mkdirs();
		}
	}
}
