/*
 * A pull-to-refresh handler for the transfer money screen that reloads its data through
 * loadTransferPage. The layout argument is not used.
 */
package com.zalmenia.activity;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

class RongTransferRefreshListener implements PullToRefreshListener {

    final RongTransferMoneyActivity activity;

    RongTransferRefreshListener(RongTransferMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullToRefresh(PullToRefreshLayout layout) {
        activity.loadTransferPage();
    }
}
