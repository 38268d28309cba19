/*
 * Wraps the Universal Image Loader singleton to load an image URI into an ImageView. Most
 * overloads build their DisplayImageOptions from one shared base builder, which enables memory and
 * disc caching, shows imageloader_default while loading and on failure, and decodes at ARGB_8888
 * (4 bytes per pixel). Overloads then override the placeholder or the displayer before building.
 * ImageLoader.getInstance() must be initialised with a configuration before any display call.
 */
package com.zalmenia.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.zalmenia.R;

/**
 * 图片加载工具
 */
public class ImageLoaderUtil {

	public static DisplayImageOptions getDefaultOptions() {
		// Builds a fresh options object on each call.
		return createOptionsBuilder().build();
	}

	/**
	 * 显示图片
	 */
	public static void displayImage(final String imageUri, final ImageView imageView) {
		// No options are passed, so the loader's configured default options apply rather than
		// those from createOptionsBuilder.
		ImageLoader.getInstance().displayImage(imageUri, imageView);
	}

	/**
	 * 显示图片，指定默认显示图片
	 */
	public static void displayImage(final String imageUri, final ImageView imageView,
			final int defaultId) {
		// defaultId is passed where createOptionsBuilder passed imageloader_default, in both the
		// showImageOnLoading and showImageOnFail calls.
		final DisplayImageOptions options = createOptionsBuilder()
				.showImageOnLoading(defaultId).showImageOnFail(defaultId).build();
		displayImage(imageUri, imageView, options);
	}
	
	/**
	 * 显示图片，并设置加载回调
	 * 
	 * @param defaultId 用于构造图片显示器的参数
	 * @param listener  加载回调
	 */
	public static void displayImage(final String imageUri, final ImageView imageView, final int defaultId, SimpleImageLoadingListener listener) {
		// Here defaultId goes only to RoundedBitmapDisplayer; the builder's default drawables stay
		// imageloader_default.
		final DisplayImageOptions options = createOptionsBuilder()
				.displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(defaultId)).build();
		// RoundedBitmapDisplayer reads its argument as a corner radius in pixels, so defaultId
		// sets the rounding. The listener then receives this request's loading events.
		displayImage(imageUri, imageView, options, listener);
	}

	/**
	 * 显示图片
	 */
	public static void displayImage(final String imageUri, final ImageView imageView,
			final DisplayImageOptions options) {
		ImageLoader.getInstance().displayImage(imageUri, imageView, options);
	}

	public static void displayImage(final String imageUri, final ImageView imageView,
			final DisplayImageOptions options, final SimpleImageLoadingListener listener) {
		ImageLoader.getInstance().displayImage(imageUri, imageView, options, listener);
	}

	private static DisplayImageOptions.Builder createOptionsBuilder() {
		// Returns an unbuilt builder so callers can override single settings. A later call to the
		// same builder method replaces the earlier value.
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisc(true)
				.showImageOnLoading(R.drawable.imageloader_default).showImageOnFail(R.drawable.imageloader_default)
				.bitmapConfig(Bitmap.Config.ARGB_8888);
		return builder;
	}
}
