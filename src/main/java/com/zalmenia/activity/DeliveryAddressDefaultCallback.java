/*
 * Handles the reply to changing an address's default flag, and reloads the address list on
 * success. The toast text depends on isDefault of the address object given to the constructor,
 * read when the reply arrives rather than when the request was sent. That flag must already hold
 * the requested state for the right message to appear.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.UserAddressModel;
import com.zalmenia.net.HttpCallback;

class DeliveryAddressDefaultCallback implements HttpCallback {
	final DeliveryAddressManageActivity activity;
	private final UserAddressModel address;

	DeliveryAddressDefaultCallback(DeliveryAddressManageActivity activity,UserAddressModel address) {
		this.activity = activity;
		this.address = address;
	}

	@Override
	public void onSuccess(String result) {
		activity.dismissLoading();
		if (DecodeJsonManage.isSuccess(result)) {
			if (address.isDefault()) {
				activity.showToast("设置默认成功！");
			} else {
				activity.showToast("取消默认成功！");
			}
			activity.loadAddresses();
		} else {
			activity.showToast(DecodeJsonManage.getErrorMsg(result));
		}
	}

	@Override
	public void onFailure(String result, int code) {
		activity.dismissLoading();
		activity.showToast(R.string.wrong_notice);
	}
}
