/*
 * On pull-to-refresh, reloads the points list from page 1 with the activity's account type and an
 * empty string as the filter key. PointsDetailLoadCallback then clears the list before adding the
 * rows.
 */
package com.zalmenia.activity;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

class PointsDetailRefreshListener implements PullToRefreshListener {

    final PointsDetailListActivity activity;

    PointsDetailRefreshListener(PointsDetailListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullToRefresh(PullToRefreshLayout layout) {
        activity.loadRecords(1, activity.accountType, "");
    }
}
