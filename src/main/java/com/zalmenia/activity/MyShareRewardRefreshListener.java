/*
 * Reloads the share-reward list when the user pulls to refresh; the refresh layout is not finished
 * here.
 */
package com.zalmenia.activity;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

class MyShareRewardRefreshListener implements PullToRefreshListener {
    final MyShareRewardActivity activity;

    MyShareRewardRefreshListener(MyShareRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullToRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Passes false to loadData, as the red-packet screen's refresh does.
        activity.loadData(false);
    }
}
