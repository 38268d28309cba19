/*
 * Reloads the rate coupon list from the first page when the user pulls to refresh.
 */
package com.zalmenia.activity;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

class MyRateCouponRefreshListener implements PullToRefreshListener {
    final MyRateCouponActivity activity;

    MyRateCouponRefreshListener(MyRateCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullToRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Passing 1 marks a refresh, so the load callback clears the old coupons before adding the
        // reply.
        activity.loadCoupons(1);
    }
}
