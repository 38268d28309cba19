/*
 * Chrome client tied to a BaseWebFragment whose progress override has an empty body, so progress
 * updates start no work here.
 */
package com.zalmenia.base;

import android.webkit.WebView;

import com.zalmenia.view.DefaultWebChromeClient;

class WebProgressClient extends DefaultWebChromeClient {
	final BaseWebFragment host;
	
	WebProgressClient(BaseWebFragment host) {
		this.host = host;
	}
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
	}
	
}
