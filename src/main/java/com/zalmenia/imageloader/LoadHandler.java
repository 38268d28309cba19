/*
 * Applies image-load messages that carry a LoadRequest: arg1 1 reports the start to the listener,
 * and arg1 2 shows the result. A null bitmap shows the resource id in arg2 instead, and
 * FadeImageView targets get the fade swap.
 */
package com.zalmenia.imageloader;

import android.os.Handler;
import android.os.Message;

class LoadHandler extends Handler{
	final ImageLoader loader;
	LoadHandler(ImageLoader loader) {
		this.loader = loader;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		LoadRequest request = (LoadRequest)msg.obj;
		
		switch (msg.arg1) {
		case 1:
			request.listener.onLoadStart(request.view,request.placeholderRes,request.errorRes);
			break;
		case 2:
			// Skips both the image and the listener, so a recycled view never shows an older URL's
			// bitmap.
			if (loader.isStale(request)) {
				return;
			}
			if (request.bitmap != null) {
				if (request.view instanceof FadeImageView) {
					((FadeImageView) request.view).setImageBitmapAnim(request.bitmap);
				}else {
					request.view.setImageBitmap(request.bitmap);
				}
			}else {
				request.view.setImageResource(msg.arg2);
			}
			
			if (request.listener != null) {
				request.listener.onLoadComplete(request.view,request.bitmap);
			}
			break;
		}
	}
}
