/*
 * Callbacks for one image load: start gets the placeholder and error resource ids, and completion
 * gets the bitmap, which may be null.
 */
package com.zalmenia.imageloader;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 
 * @description 加载监听器
 *
 */
public interface ImageLoadListener {
	
	public void onLoadStart(ImageView view,int placeholderRes,int errorRes);
	
	public void onLoadComplete(ImageView view,Bitmap bitmap);
}
