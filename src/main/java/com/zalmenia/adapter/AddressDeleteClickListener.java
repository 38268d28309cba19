/*
 * Click listener for one address row: on click it casts the owning adapter's context to
 * DeliveryAddressManageActivity, so that context must be one, and asks it to confirm deleting this
 * address's id.
 */
package com.zalmenia.adapter;

import android.view.View;

import com.zalmenia.activity.DeliveryAddressManageActivity;
import com.zalmenia.model.UserAddressModel;

/**
 * 地址项删除按钮点击监听
 */
class AddressDeleteClickListener implements View.OnClickListener {
	private final UserAddressModel address;
	final AddressListAdapter owner;

	AddressDeleteClickListener(AddressListAdapter adapter, UserAddressModel address) {
		owner = adapter;
		this.address = address;
	}

	@Override
	public void onClick(View view) {
		((DeliveryAddressManageActivity) owner.context).confirmDelete(address.getId());
	}
}
