/*
 * Deprecated singleton holding image-loading state: options, a memory cache, a disk cache folder,
 * a LoadHandler bound to the looper of the thread that runs init, and a pool of five worker
 * threads. init must run first, and each call replaces the previous instance.
 */
package com.zalmenia.imageloader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.widget.ImageView;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 
 * @description 图片加载器
 * @deprecated
 */
@SuppressLint("HandlerLeak")
@Deprecated
public class ImageLoader {
	private static final String TAG = ImageLoader.class.getSimpleName();
	private static ImageLoader instance;

	private ImageLoader() {
	};


	private Context context;

	/** 配置 */
	private ImageOptions options;
	/**
	 * Records the URL each view last asked for; weak keys let discarded views be collected, and
	 * isStale reads this map.
	 */
	private Map<ImageView, String> loadingViews = Collections
			.synchronizedMap(new WeakHashMap<ImageView, String>());

	/** 内存缓存 */
	MemoryCache memoryCache;
	/** 磁盘缓存 */
	CacheDirectory diskCache;

	Handler handler = new LoadHandler(this);
	/** 任务池 */
	ExecutorService executor = Executors.newFixedThreadPool(5);

	/**
	 * 初始化ImageLoader
	 */
	public static void init(Context context,
			ImageOptions options) {
		instance = new ImageLoader();
		instance.context = context;
		instance.options = options != null ? options : new ImageOptions();
		instance.memoryCache = new MemoryCache(instance.options.getExpiry());
		// Without a cacheKey, the folder is Android/data/<package>/cache under external storage,
		// used only while that storage is mounted.
		instance.diskCache = new CacheDirectory(instance.context,
				instance.options.getCacheKey() != null ? 
						instance.options.getCacheKey() : Environment.getExternalStorageDirectory().toString() + "/Android/data/" + context.getPackageName() + "/cache");
	}

	
	boolean isStale(LoadRequest request){
		String lastTaskUrl = loadingViews.get(request.view);
		// Stale when the view has no recorded URL or now wants a different one, for example a
		// recycled row that was reused for another image.
		return lastTaskUrl == null || !lastTaskUrl.equals(request.url);
	}
}
