/*
 * Handles the reply to saving an edited address. On success it toasts, sets RESULT_OK and closes
 * the screen; errors keep the form open and show a toast.
 */
package com.zalmenia.activity;

import android.app.Activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

/**
 * 保存修改：成功后返回列表，列表重新加载
 */
class EditAddressSaveCallback implements HttpCallback {
	final EditDeliveryAddressActivity activity;

	EditAddressSaveCallback(EditDeliveryAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		activity.dismissLoading();
		if (DecodeJsonManage.isSuccess(result)) {
			activity.showToast("修改收货地址成功！");
			// The result must be set before finish() so the calling screen receives it.
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		} else {
			activity.showToast(DecodeJsonManage.getErrorMsg(result));
		}
	}

	@Override
	public void onFailure(String result, int code) {
		activity.dismissLoading();
		activity.showToast(R.string.request_failed);
	}
}
