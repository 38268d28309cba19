/*
 * Mutable holder sent as Message.obj to LoadHandler; a null bitmap there makes it show the arg2
 * resource.
 */
package com.zalmenia.imageloader;

import android.graphics.Bitmap;
import android.widget.ImageView;

class LoadRequest {
	public String url;
	public ImageView view;
	public ImageLoadListener listener;
	public int placeholderRes;
	public int errorRes;
	public Bitmap bitmap;
	
}
