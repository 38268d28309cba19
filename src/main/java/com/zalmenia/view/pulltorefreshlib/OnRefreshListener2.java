package com.zalmenia.view.pulltorefreshlib;

import android.view.View;

/**
 * Told when the top is pulled down (onPullDownToRefresh) or the bottom pulled up
 * (onPullUpToRefresh) far enough and released.
 */
public interface OnRefreshListener2<T extends View> {
	void onPullDownToRefresh(PullToRefreshBase<T> refreshView);

	void onPullUpToRefresh(PullToRefreshBase<T> refreshView);
}
