package com.zalmenia.activity;

import android.view.View;

/**
 * 点击列表底部加载同一活动、同一订单的下一页券码
 */
class CouponClickListener implements View.OnClickListener {
	final CouponDetailsActivity activity;

	CouponClickListener(CouponDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!activity.endReached) {
			activity.loadCoupons(0);
			activity.loading = true;
			activity.showLoading(true);
		}
	}
}
