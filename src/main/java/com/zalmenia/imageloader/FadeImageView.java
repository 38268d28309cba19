/*
 * ImageView that swaps bitmaps with a fade: the current image fades out over 200 ms, then
 * FadeInListener sets the new bitmap and fades it in over 200 ms. Each animation is built lazily
 * once and reused, and fill-after keeps its final alpha.
 */
package com.zalmenia.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

/**
 * 
 * @description 带淡入效果的ImageView
 *
 */
public class FadeImageView extends ImageView{
	Context context;
	private AlphaAnimation fadeInAnim, fadeOutAnim;

	final AlphaAnimation getAlphaIn() {
		if (fadeInAnim != null) {
			return fadeInAnim;
		}
		fadeInAnim = new AlphaAnimation(0.0f, 1.0f);
		fadeInAnim.setFillAfter(true);
		fadeInAnim.setDuration(200);
		
		return fadeInAnim;
	}
	
	private AlphaAnimation getAlphaOut() {
		if (fadeOutAnim != null) {
			return fadeOutAnim;
		}
		fadeOutAnim = new AlphaAnimation(1.0f, 0.0f);
		fadeOutAnim.setFillAfter(true);
		fadeOutAnim.setDuration(200);
		
		return fadeOutAnim;
	}
	
	public void setImageBitmapAnim(Bitmap bitmap) {
		// The shared fade-out animation holds one listener, so a later call replaces the earlier
		// listener and only the newest bitmap is set.
		getAlphaOut().setAnimationListener(new FadeInListener(this,bitmap));
		startAnimation(getAlphaOut());
	}

	protected FadeImageView() {
		super(null);
	}
	
}
