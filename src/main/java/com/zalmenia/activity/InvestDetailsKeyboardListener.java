package com.zalmenia.activity;

import android.view.View;

import com.zalmenia.view.ResizeLayout;

/**
 * When the soft keyboard shrinks the screen, scrolls the details down so the amount box stays in
 * sight.
 */
class InvestDetailsKeyboardListener implements ResizeLayout.OnResizeListener {

	final InvestDetailsActivity activity;

	InvestDetailsKeyboardListener(InvestDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResize(int w, int h, int oldw, int oldh) {
		if (oldh > 0 && h < oldh) {
			activity.scrollView.fullScroll(View.FOCUS_DOWN);
		}
	}
}
