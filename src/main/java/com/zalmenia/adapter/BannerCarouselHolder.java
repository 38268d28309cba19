/*
 * Image view and its slide-in animation, cached on a recycled carousel row's tag.
 */
package com.zalmenia.adapter;

import android.view.animation.AnimationSet;

import com.zalmenia.view.SmartImageView;

public class BannerCarouselHolder {
	public SmartImageView bannerImage;
	AnimationSet enterAnimation;
}
