/*
 * Keeps each link opened in the instant kill WebView inside the same view by loading the URL there
 * and reporting it as handled.
 */
package com.zalmenia.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView client for instant kill page.
 */
class InstantKillWebViewClient extends WebViewClient {

    final InstantKillActivity activity;

    InstantKillWebViewClient(InstantKillActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
