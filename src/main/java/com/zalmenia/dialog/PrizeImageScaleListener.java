/*
 * Scales the prize image once the image loader delivers it, to a quarter of the screen width,
 * using the dialog context reached through ImageAnimatorListener, and sets it on the target view.
 */
package com.zalmenia.dialog;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.zalmenia.util.DisplayUtil;

class PrizeImageScaleListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

	final ImageAnimatorListener parent;

	PrizeImageScaleListener(ImageAnimatorListener imageAnimatorListener) {
		parent = imageAnimatorListener;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// Does nothing if the bitmap or the view is null; the view is assumed to be an ImageView.
		if (loadedImage != null && view != null) {
			((ImageView) view).setImageBitmap(DisplayUtil.scaleBitmap(
					parent.owner.context,loadedImage,
					DisplayUtil.getScreenWidth(parent.owner.context) / 4));
		}
	}

}
