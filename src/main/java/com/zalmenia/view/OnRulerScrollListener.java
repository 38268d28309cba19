/*
 * Callback given a ruler's new and previous scroll offsets.
 */
package com.zalmenia.view;

public interface OnRulerScrollListener {
	public void onScrolled(int x, int y, int oldx, int oldy);
}
