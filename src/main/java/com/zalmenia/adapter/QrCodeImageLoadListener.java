/*
 * Receives ImageLoader callbacks for a coupon's barcode image. On a successful load it scales the
 * bitmap to a fifth of the screen width. It sets the result on the image view of the adapter's
 * holder field, which is the row bound most recently, not on the view passed in. Start, failure
 * and cancel are ignored.
 */
package com.zalmenia.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.zalmenia.util.DisplayUtil;

class QrCodeImageLoadListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {

	final CouponCodeAdapter owner;

	QrCodeImageLoadListener(CouponCodeAdapter object) {
		owner = object;
	}
	
	@Override
	public void onLoadingStarted(String imageUri, View view) {
	
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		if(bitmap != null && view != null) {
			int size = DisplayUtil.getScreenWidth(owner.context)/5;
			owner.holder.codeImageView.setImageBitmap(DisplayUtil.scaleBitmap(owner.context, 
					bitmap, size));
		}
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason reason) {

	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {

	}

	
	
}
