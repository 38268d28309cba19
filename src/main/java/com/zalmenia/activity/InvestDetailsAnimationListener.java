package com.zalmenia.activity;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

/**
 * When the balance has flown into the amount box, the moving copy is removed and its amount typed
 * in.
 */
class InvestDetailsAnimationListener implements Animation.AnimationListener {

	final InvestDetailsActivity activity;
	private final View maskView;

	InvestDetailsAnimationListener(InvestDetailsActivity activity, View maskView) {
		this.activity = activity;
		this.maskView = maskView;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		maskView.setVisibility(View.GONE);
		((ViewGroup) maskView.getParent()).removeView(maskView);
		activity.amountEdit.setText(activity.poinstr.replaceAll("\\.0*$", ""));
	}
}
