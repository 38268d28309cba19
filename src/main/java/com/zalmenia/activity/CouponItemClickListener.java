/*
 * Opens the tapped coupon of CouponCodeActivity.
 */
package com.zalmenia.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 点击券码打开详情（列表无券码时的提示头不算在内）
 */
class CouponItemClickListener implements AdapterView.OnItemClickListener {
	final CouponCodeActivity activity;

	CouponItemClickListener(CouponCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// ListView positions count header views first, so with one header, position 3 is coupon
		// index 2.
		int index = position - activity.listView.getHeaderViewsCount();
		// Taps on the header or on the footer give an index outside the list and are ignored.
		if (index >= 0 && index < activity.couponList.size()) {
			activity.openCoupon(index);
		}
	}
}
