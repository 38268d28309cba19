/*
 * A retry click handler for the shared web screen. It hides the toolbar that CommonWebCallback
 * shows on failure, then reloads the current page.
 */
package com.zalmenia.activity;

import android.view.View;

class WebReloadClickListener implements View.OnClickListener {

    final ShowCommonWebActivity activity;

    WebReloadClickListener(ShowCommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.toolbar.setVisibility(View.GONE);
        activity.webView.reload();
    }
}
