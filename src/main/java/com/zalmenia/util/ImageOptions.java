/*
 * Builds fresh options for showing a single image: a placeholder on load and on failure, memory
 * and disk caching, exact scaling, EXIF orientation and a 100 ms fade-in. RGB_565 uses 2 bytes per
 * pixel against 4 for ARGB_8888, at the cost of transparency.
 */
package com.zalmenia.util;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.zalmenia.R;

/**
 * 图像选项
 * 
 */
public class ImageOptions {

	/**
	 * 单张图片的建议图片加载和缓存配置参数
	 */
	public static DisplayImageOptions createImageOptions() {
		DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(
				R.drawable.imageloader_default)
				.showImageOnFail(R.drawable.imageloader_default).cacheInMemory(true)
				.cacheOnDisk(true).imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
				.displayer(new com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer(100)).build();
		return options;
	}
}
