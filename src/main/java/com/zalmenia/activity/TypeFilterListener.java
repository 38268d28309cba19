/*
 * Reacts to a pick in CouponCodeActivity's type filter window. It resets the tab highlight to 0,
 * stores the item's id as typeFilter, sets queryMode to 1, shows the refresh indicator and calls
 * loadCoupons(1).
 */
package com.zalmenia.activity;

import com.zalmenia.model.TopCornerModel;
import com.zalmenia.view.TopCornerSelectListener;

/**
 * 筛选窗口内 列表项目的点击事件
 */
class TypeFilterListener implements TopCornerSelectListener {
	final CouponCodeActivity activity;

	TypeFilterListener(CouponCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopCornerSelected(int position, TopCornerModel item) {
		activity.highlightTab(0);
		activity.typeFilter = item.getId();
		activity.queryMode = 1;
		activity.refreshLayout.showRefreshing();
		activity.loadCoupons(1);
	}
}
