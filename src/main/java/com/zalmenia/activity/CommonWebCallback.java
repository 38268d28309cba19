/*
 * Receives page-load results for the shared web screen. On success it passes 0 to refreshLayout
 * and records the URL, both as the current one and, on the first load only, as firstUrl, then logs
 * it. On failure it shows the toolbar, passes 1 to refreshLayout and hides the loading indicator.
 */
package com.zalmenia.activity;

import android.view.View;

import com.zalmenia.util.EventTracker;
import com.zalmenia.view.StringCallback;

class CommonWebCallback implements StringCallback {

    final ShowCommonWebActivity activity;

    CommonWebCallback(ShowCommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String string) {
        activity.refreshLayout.showResult(0);
        // firstLoad is cleared here, so firstUrl keeps the URL of the first successful load only.
        if (activity.firstLoad) {
            activity.firstLoad = false;
            activity.firstUrl = string;
        }
        activity.currentUrl = string;
        EventTracker.logEvent("temp_url" + activity.urlKey, activity.currentUrl);
    }

    @Override
    public void onFailure(String string) {
        if (null != activity.toolbar)
            activity.toolbar.setVisibility(View.VISIBLE);
        activity.refreshLayout.showResult(1);
        activity.dismissLoading();
    }
}
