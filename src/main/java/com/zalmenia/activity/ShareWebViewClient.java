/*
 * Keeps navigation on the share info page inside its own WebView. Every requested URL is loaded
 * into the same view, and returning true tells the WebView that the load has been handled here.
 */
package com.zalmenia.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 在内嵌 WebView 内打开链接
 */
class ShareWebViewClient extends WebViewClient {

    final ShareInfoActivity activity;

    ShareWebViewClient(ShareInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
