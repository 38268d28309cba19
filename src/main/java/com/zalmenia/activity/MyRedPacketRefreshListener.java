/*
 * Reloads the red-packet list when the user pulls to refresh.
 */
package com.zalmenia.activity;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

class MyRedPacketRefreshListener implements PullToRefreshListener {
    final MyRedPacketActivity activity;

    MyRedPacketRefreshListener(MyRedPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullToRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Calls loadData with false, the same call the type and date filters make.
        activity.loadData(false);
    }
}
