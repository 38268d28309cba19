package com.zalmenia.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;
import com.zalmenia.R;

/**
 * 图片加载工具
 */
public class ImageLoaderUtil {

	/**
	 * The builder from createOptionsBuilder, unmodified.
	 */
	public static d_2 getDefaultOptions() {
		return createOptionsBuilder().a();
	}

	/**
	 * 显示图片
	 */
	public static void displayImage(final String imageUri, final ImageView imageView) {
		// No options object is passed in this overload.
		g_2.a().a(imageUri, imageView);
	}

	/**
	 * 显示图片，指定默认显示图片
	 */
	public static void displayImage(final String imageUri, final ImageView imageView,
			final int defaultId) {
		// defaultId is passed where createOptionsBuilder passed imageloader_default, in both the a
		// and b calls.
		final d_2 options = createOptionsBuilder()
				.a(defaultId).b(defaultId).a();
		displayImage(imageUri, imageView, options);
	}
	
	/**
	 * 显示图片，并设置加载回调
	 * 
	 * @param defaultId 用于构造图片显示器的参数
	 * @param listener  加载回调
	 */
	public static void displayImage(final String imageUri, final ImageView imageView, final int defaultId, com.a.a.b.f.c listener) {
		// Here defaultId goes only to com.a.a.b.c.c; the builder's default drawables stay
		// imageloader_default.
		final d_2 options = createOptionsBuilder()
				.a(new com.a.a.b.c.c(defaultId)).a();
		displayImage(imageUri, imageView, options, listener);
	}

	/**
	 * 显示图片
	 */
	public static void displayImage(final String imageUri, final ImageView imageView,
			final d_2 options) {
		g_2.a().a(imageUri, imageView, options);
	}

	public static void displayImage(final String imageUri, final ImageView imageView,
			final d_2 options, final com.a.a.b.f.c listener) {
		g_2.a().a(imageUri, imageView, options, listener);
	}

	/**
	 * A fresh builder on every call. ARGB_8888 uses 4 bytes per pixel, twice the RGB_565 used in
	 * ImageOptions.
	 */
	private static f_2 createOptionsBuilder() {
		f_2 builder = new f_2()
				.b(true).c(true)
				.a(R.drawable.imageloader_default).b(R.drawable.imageloader_default)
				.a(Bitmap.Config.ARGB_8888);
		return builder;
	}
}
