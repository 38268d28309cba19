/*
 * Opens a message dialog with the description of the coupon at the stored position. The coupon is
 * looked up in the adapter's list at click time, not at bind time, and the context must be an
 * Activity.
 */
package com.zalmenia.adapter;

import android.app.Activity;
import android.view.View;

import com.zalmenia.view.MessageDialogUtils;

class CouponDescriptionClickListener implements View.OnClickListener {

	final CouponCodeAdapter owner;
	private final int position;

	CouponDescriptionClickListener(CouponCodeAdapter object, int index) {
		this.owner = object;
		this.position = index;
	}

	@Override
	public void onClick(View v) {
		MessageDialogUtils.show((Activity)this.owner.context, 
				"使用说明", this.owner.coupons.get(position).getDescription());
	}
}
