/*
 * Pull-to-refresh listener for RechargeListFragment. Every pull calls loadPage(1), which restarts
 * at page 1 and, on success, replaces the shown records.
 */
package com.zalmenia.fragment;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

class RechargeRefreshCallback implements PullToRefreshListener {
    RechargeRefreshCallback(RechargeListFragment fragment) {
        this.fragment = fragment;
    }

    final RechargeListFragment fragment;

    @Override
    public void onPullToRefresh(PullToRefreshLayout layout) {
        fragment.loadPage(1);
    }
}
