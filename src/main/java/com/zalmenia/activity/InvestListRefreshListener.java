/*
 * Hands each pull-to-refresh gesture from PullToRefreshLayout to the InvestListActivity it holds,
 * which loads the list again starting from page 1.
 */
package com.zalmenia.activity;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

/**
 * Pull-down refresh reloads the list from page 1.
 */
class InvestListRefreshListener implements PullToRefreshListener {

    final InvestListActivity activity;

    InvestListRefreshListener(InvestListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullToRefresh(PullToRefreshLayout layout) {
        activity.loadData(1);
    }
}
