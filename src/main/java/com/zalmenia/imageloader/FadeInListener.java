/*
 * Finishes the fade-out half of FadeImageView.setImageBitmapAnim: it wraps the bitmap in a
 * BitmapDrawable using the view's resources, sets it, then starts the view's cached fade-in so the
 * new image rises from zero alpha.
 */
package com.zalmenia.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.animation.Animation;

class FadeInListener implements Animation.AnimationListener {
	final FadeImageView view;
	private final Bitmap bitmap;
	FadeInListener(FadeImageView view, Bitmap bitmap) {
		this.view = view;
		this.bitmap = bitmap;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
		view.startAnimation(view.getAlphaIn());
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
