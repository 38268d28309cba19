/*
 * Callback carrying the new left and top scroll offsets, followed by the old ones.
 */
package com.zalmenia.view;

public interface OnScrollChangedListener {
    void onScrollChanged(int l, int t, int oldl, int oldt);
}
