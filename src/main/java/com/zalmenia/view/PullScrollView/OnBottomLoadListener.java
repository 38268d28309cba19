package com.zalmenia.view.PullScrollView;

/**
 * Told when the scroll view reaches its bottom while loading more is enabled.
 */
public interface OnBottomLoadListener {
	void onLoadMore();
}
