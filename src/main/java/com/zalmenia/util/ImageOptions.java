package com.zalmenia.util;

import android.graphics.Bitmap;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.zalmenia.R;

/**
 * 图像选项
 * 
 */
public class ImageOptions {

	/**
	 * 单张图片的建议图片加载和缓存配置参数
	 */
	public static d_2 createImageOptions() {
		// A new instance per call. RGB_565 uses 2 bytes per pixel and drops alpha.
		d_2 options = new f_2().a(
				R.drawable.imageloader_default)
				.b(R.drawable.imageloader_default).b(true)
				.d(true).a(com.a.a.b.a.e.EXACTLY)
				.a(Bitmap.Config.RGB_565).a(true)
				.a(new com.a.a.b.c.b(100)).a();
		return options;
	}
}
