/*
 * Asks for confirmation before deleting a long-pressed coupon of CouponCodeActivity; the dialog's
 * confirm listener receives the coupon's list index.
 */
package com.zalmenia.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zalmenia.util.PromptDialog;

/**
 * 长按券码，确认后删除
 */
class CouponItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final CouponCodeActivity activity;

	CouponItemLongClickListener(CouponCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		int index = position - activity.listView.getHeaderViewsCount();
		if (index >= 0 && index < activity.couponList.size()) {
			PromptDialog.showPrompt(activity, "确定删除该券码吗？", "取消", "删除", 0,
					new CouponDeleteConfirmListener(this, index));
		}
		// Returning true consumes the long press even when the index is out of range, so no item
		// click follows it.
		return true;
	}
}
