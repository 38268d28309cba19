/*
 * Fills the prize image when the dialog's preceding animation ends, then starts the next animator.
 * It reads the dialog's swingModel, prizeBitmap, prizeImage and context fields directly. A bitmap
 * the dialog already holds is scaled to a quarter of the screen width. Otherwise the image is
 * loaded from a URL built from the commodity number, and PrizeImageScaleListener scales it when it
 * arrives.
 */
package com.zalmenia.dialog;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.animation.ObjectAnimator;

import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.DisplayUtil;
import com.zalmenia.util.ImageLoaderUtil;

class ImageAnimatorListener implements AnimatorListener {

	private final ObjectAnimator animator;

	final SwingPrizeDialog owner;

	ImageAnimatorListener(SwingPrizeDialog swingPrizeDialog, ObjectAnimator animatorTwo) {
		owner = swingPrizeDialog;
		animator = animatorTwo;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// The URL is built even when a bitmap is already present; in that case it is not used.
		String prizeUrl = CommonUtils.getImageUrl(
				owner.swingModel.getSwingDOModel().getSwingCommodityDOModel()
						.getCommodityNum(), 0);
		if (owner.prizeBitmap != null) {
			owner.prizeImage.setImageBitmap(DisplayUtil.scaleBitmap(owner.context,owner.prizeBitmap,
					DisplayUtil.getScreenWidth(owner.context) / 4));
		} else {
			ImageLoaderUtil.displayImage(prizeUrl, owner.prizeImage, 5,
					new PrizeImageScaleListener(this));

		}
		// Starts at once without waiting for a network load, so a downloaded image can appear
		// during or after this animation.
		animator.start();
	}

	@Override
	public void onAnimationCancel(Animator arg0) {
	}

	@Override
	public void onAnimationRepeat(Animator animation) {

	}

}
