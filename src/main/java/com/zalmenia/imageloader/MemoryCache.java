/*
 * Bitmap cache in a synchronized LinkedHashMap with access order, so iteration runs from least to
 * most recently used. The constructor keeps a given limit only above 1,000,000 bytes; otherwise it
 * uses a quarter of max heap (0 on a 256 MB heap gives 64 MB) and logs the limit in MB.
 */
package com.zalmenia.imageloader;

import android.graphics.Bitmap;

import com.zalmenia.util.EventTracker;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 
 * @description 图片内存缓存
 * 
 */
public class MemoryCache {

	private Map<String, Bitmap> cache = Collections
			.synchronizedMap(new LinkedHashMap<String, Bitmap>(10, 1.5f, true));
	private long currentSize = 0L;
	private long maxSize = 1000000L;

	public MemoryCache(long maxSize) {
		this.maxSize = maxSize > 1000000L ? maxSize : Runtime.getRuntime()
				.maxMemory() / 4;
		EventTracker
				.logEvent("MemoryCache", "MemoryCache limit 初始化为 "
						+ (double) this.maxSize / 1024 / 1024 + "MB");
	}

}
