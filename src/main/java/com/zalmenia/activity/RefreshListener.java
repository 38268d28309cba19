/*
 * Turns a pull-to-refresh gesture on WinningRecordActivity into a loadRecords call for page 1.
 */
package com.zalmenia.activity;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

class RefreshListener implements PullToRefreshListener {
    final WinningRecordActivity activity;


    RefreshListener(WinningRecordActivity winningRecordActivity) {
        this.activity = winningRecordActivity;
    }

    @Override
    public void onPullToRefresh(PullToRefreshLayout pullToRefreshLayout) {

       activity.loadRecords(1);
    }
}
