package com.zalmenia.view.PullScrollView;

/**
 * onPullDownStart is told when a pull at the top begins, onRefresh when a pull is released far
 * enough (or autoRefresh is called).
 */
public interface OnPullDownListener {
	void onRefresh();

	void onPullDownStart();
}
