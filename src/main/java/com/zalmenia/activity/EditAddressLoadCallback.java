/*
 * Fills EditDeliveryAddressActivity's form with an address loaded from the server. Province, city
 * and the default flag go into activity fields that later requests read; the other values go
 * straight into the inputs.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.UserAddressModel;
import com.zalmenia.net.HttpCallback;

/**
 * 收货地址详情：填入编辑表单
 */
class EditAddressLoadCallback implements HttpCallback {
	final EditDeliveryAddressActivity activity;

	EditAddressLoadCallback(EditDeliveryAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		activity.dismissLoading();
		// A reply that decodes to no address is handled like a server error, so the form is left
		// untouched and the message is shown.
		UserAddressModel address = DecodeJsonManage.isSuccess(result) ? DecodeJsonManage.getUserAddressModel(result) : null;
		if (address == null) {
			activity.showToast(DecodeJsonManage.getErrorMsg(result));
			return;
		}
		// These are stored separately because the region field only shows them joined, and the
		// picker overwrites them the same way.
		activity.province = address.getProvince();
		activity.city = address.getCity();
		activity.isDefault = address.isDefault();
		activity.nameEdit.setText(address.getUserName());
		activity.mobileEdit.setText(address.getUserMobile());
		activity.regionText.setText(address.getProvince() + address.getCity());
		activity.addressEdit.setText(address.getDetail());
		activity.zipCodeEdit.setText(address.getZipcode());
		// Only the icon shows the default flag; the isDefault field set above holds the value
		// itself.
		activity.defaultCheckIcon.setImageResource(address.isDefault() ? R.drawable.icon_check_default : R.drawable.icon_uncheck);
	}

	@Override
	public void onFailure(String result, int code) {
		activity.dismissLoading();
		activity.showToast(R.string.request_failed);
	}
}
