/*
 * A pull-to-refresh handler for the shared web screen that reloads the page currently in its
 * WebView, not firstUrl.
 */
package com.zalmenia.activity;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

class WebPullRefreshListener implements PullToRefreshListener {

    final ShowCommonWebActivity activity;

    WebPullRefreshListener(ShowCommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullToRefresh(PullToRefreshLayout layout) {
        activity.webView.reload();
    }
}
