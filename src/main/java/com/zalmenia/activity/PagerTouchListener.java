/*
 * Only changes the parent's touch interception and never consumes an event.
 */
package com.zalmenia.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * 按住横幅时不让外层滚动视图抢走手势
 */
class PagerTouchListener implements View.OnTouchListener {
	final MyPullScrollActivity activity;

	PagerTouchListener(MyPullScrollActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Every action except ACTION_UP stops the parent from intercepting. Returning false lets
		// the pager still handle the touch.
		activity.bannerPager.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
		return false;
	}
}
