/*
 * Forwards each pull-to-refresh gesture to the coupon activity it was built with, which reloads
 * its coupons through loadCoupons(1).
 */
package com.zalmenia.activity;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

class CouponCodeRefreshListener implements PullToRefreshListener {
	final CouponCodeActivity activity;
	CouponCodeRefreshListener(CouponCodeActivity couponCodeActivity) {
		activity = couponCodeActivity;
	}
	@Override
	public void onPullToRefresh(PullToRefreshLayout pullToRefreshLayout) {
		activity.loadCoupons(1);
	}
	
}
