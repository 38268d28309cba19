/*
 * Handles the footer tap on CouponDetailsActivity's list: the first tap expands the adapter, and
 * later taps request another page until endReached is set.
 */
package com.zalmenia.activity;

import android.view.View;

/**
 * 点击列表底部：先展开同一活动、同一订单的券码，再加载下一页
 */
class CouponClickListener implements View.OnClickListener {
	final CouponDetailsActivity activity;

	CouponClickListener(CouponDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!activity.adapter.isExpanded()) {
			activity.adapter.setExpanded(true);
		} else if (!activity.endReached) {
			activity.loadCoupons(0);
			activity.loading = true;
			activity.showLoading(true);
		}
	}
}
