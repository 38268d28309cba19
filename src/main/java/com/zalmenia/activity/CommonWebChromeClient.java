/*
 * A chrome client for the shared web screen whose progress callback has an empty body, so progress
 * updates are ignored.
 */
package com.zalmenia.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class CommonWebChromeClient extends WebChromeClient {

    final ShowCommonWebActivity activity;

    CommonWebChromeClient(ShowCommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
