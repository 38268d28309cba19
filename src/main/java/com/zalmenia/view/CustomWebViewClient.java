package com.zalmenia.view;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Reports each finished page's URL (onSuccess) or a load error (onFailure) to the page listener,
 * and hands "tel:" links to the dial listener instead of loading them.
 */
public class CustomWebViewClient extends WebViewClient {
	private StringCallback pageListener;
	private OnStringSelectedListener dialListener;
	private boolean failed;

	public void setPageListener(StringCallback pageListener) {
		this.pageListener = pageListener;
	}

	public void setDialListener(OnStringSelectedListener dialListener) {
		this.dialListener = dialListener;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url.startsWith("tel:")) {
			if (dialListener != null)
				dialListener.onStringSelected(url.substring(4));
			return true;
		}
		return false;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		failed = false;
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		if (!failed && pageListener != null)
			pageListener.onSuccess(url);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		failed = true;
		if (pageListener != null)
			pageListener.onFailure(description);
	}
}
