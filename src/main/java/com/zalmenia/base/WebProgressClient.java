package com.zalmenia.base;

import android.webkit.WebView;

import com.zalmenia.view.DefaultWebChromeClient;

class WebProgressClient extends DefaultWebChromeClient {
	final WebFragment host;
	
	WebProgressClient(WebFragment host) {
		this.host = host;
	}
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
	}
	
}
