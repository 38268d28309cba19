/*
 * A WebView that, through Pullable, allows a pull only while the page is scrolled to its very top.
 */
package com.zalmenia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.zalmenia.listview.Pullable;

public class CustomWebView extends WebView implements Pullable {
	public CustomWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean canPull() {
		// Any scroll offset above zero disables pulling.
		return getScrollY() == 0;
	}
	@Override
	public void loadUrl(String url) {
		super.loadUrl(url);
	}
}
