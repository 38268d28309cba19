/*
 * Starts a reload of the interest coupon list from page 1 whenever the list is pulled to refresh.
 */
package com.zalmenia.activity;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

class SelectInterestCouponRefreshListener implements PullToRefreshListener {
   final SelectInterestCouponActivity activity;
   
   SelectInterestCouponRefreshListener(SelectInterestCouponActivity selectInterestCouponActivity) {
      activity = selectInterestCouponActivity;
   }
   
   @Override
   public void onPullToRefresh(PullToRefreshLayout pullToRefreshLayout) {
      activity.loadCouponPage(1);
   }
}
