/*
 * Handles the reply to deleting a delivery address. The loading dialog closes in every case; a
 * success toast is followed by loadAddresses, and a server or network error is shown as a toast.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

/**
 * 删除收货地址后重新加载列表
 */
class DeleteAddressCallback implements HttpCallback {
	final DeliveryAddressManageActivity activity;

	DeleteAddressCallback(DeliveryAddressManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		activity.dismissLoading();
		if (DecodeJsonManage.isSuccess(result)) {
			activity.showToast("删除成功！");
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
