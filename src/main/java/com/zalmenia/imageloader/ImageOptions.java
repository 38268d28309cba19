/*
 * Fluent settings for the image loader, where each setter returns this so calls chain. Defaults
 * are quality 70, ARGB_8888, expiry 0, sample size 0 and no cache key. Only the cache key and
 * expiry have getters; ImageLoader passes expiry to MemoryCache as its size limit.
 */
package com.zalmenia.imageloader;

import android.graphics.Bitmap;

/**
 * 
 * @description 图片配置项
 *
 */
public class ImageOptions {
	private int quality = 70;

	private Bitmap.Config config = Bitmap.Config.ARGB_8888;

	private long expiry;

	private int sampleSize;

	private String cacheKey;
	
	public ImageOptions setQuality(int quality) {
		this.quality = quality;
		return this;
	}
	
	public ImageOptions setExpiry(long expiry) {
		this.expiry = expiry;
		return this;
	}
	
	public ImageOptions setConfig(Bitmap.Config config) {
		this.config = config;
		return this;
	}
	
	public ImageOptions setCacheKey(String key) {
		this.cacheKey = key;
		return this;
	}
	
	public ImageOptions setSampleSize(int sampleSize) {
		this.sampleSize = sampleSize;
		return this;
	}

	public String getCacheKey() {
		return cacheKey;
	}

	public long getExpiry() {
		return expiry;
	}
	
}
