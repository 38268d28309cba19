/*
 * Completes PrizeDialog's image load by putting a resized bitmap into the target view, using the
 * dialog's context for screen metrics.
 */
package com.zalmenia.dialog;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.zalmenia.util.DisplayUtil;

// Shows the loaded image scaled to a quarter of the screen width.
class ImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

	final PrizeDialog dialog;

	ImageLoadListener(PrizeDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		// Skips failed loads and a missing view. The view is cast to ImageView, so the target must
		// be one.
		if (bitmap != null && view != null) {
			// Integer division, so a 1081-pixel-wide screen gives 270, which is passed to
			// DisplayUtil.scaleBitmap as the target width.
			int width = DisplayUtil.getScreenWidth(this.dialog.context) / 4;
			((ImageView) view).setImageBitmap(DisplayUtil.scaleBitmap(
					this.dialog.context, bitmap, width));
		}
	}
}
