/*
 * Connects the pull-down gesture of CouponDetailsActivity to loadCoupons with argument 1, which
 * reloads the coupons from the first page on each pull.
 */
package com.zalmenia.activity;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

/**
 * 下拉从第一页重新加载
 */
class CouponRefreshListener implements PullToRefreshListener {
	final CouponDetailsActivity activity;

	CouponRefreshListener(CouponDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullToRefresh(PullToRefreshLayout pullToRefreshLayout) {
		activity.loadCoupons(1);
	}
}
