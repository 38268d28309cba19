/*
 * Prompt callback that, once the user confirms, asks the owning long-click listener's activity to
 * delete the coupon at the stored index; cancelling does nothing.
 */
package com.zalmenia.activity;

import com.zalmenia.util.PromptCallback;

class CouponDeleteConfirmListener implements PromptCallback {
	private final int index;
	final CouponItemLongClickListener owner;
	
	CouponDeleteConfirmListener(CouponItemLongClickListener owner, int index){
		this.owner = owner;
		this.index = index;
	}
	@Override
	public void onConfirm() {
		owner.activity.deleteCoupon(index);
	}

	@Override
	public void onCancel() {
	}
}
