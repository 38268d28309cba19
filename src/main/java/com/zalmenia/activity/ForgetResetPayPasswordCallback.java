/*
 * Handles the new pay-password submission. On success it toasts the server message, sets RESULT_OK
 * and finishes, which returns to the activity that started this screen for a result. An error
 * shows the server's error message. A reply that does not parse, and a network failure, only hide
 * the loading indicator.
 */
package com.zalmenia.activity;

import android.app.Activity;

import com.zalmenia.model.ForgetPayPwdModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.JsonUtil;

class ForgetResetPayPasswordCallback implements HttpCallback {
	final ForgetResetPayPasswordActivity activity;

	ForgetResetPayPasswordCallback(ForgetResetPayPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		// 如果请求成功调用下面方法
		activity.dismissLoading();
		ForgetPayPwdModel model = (ForgetPayPwdModel) JsonUtil.fromJson(result,
				ForgetPayPwdModel.class);
		if (model == null) {
			return;
		}
		if (model.isSuccess()) {
			activity.showToast(model.getMsg().toString());
			activity.setResult(Activity.RESULT_OK);
			activity.finish();

		} else {
			activity.showToast(model.getErrorMsg().toString());
		}
	}

	@Override
	public void onFailure(String result, int code) {
		activity.dismissLoading();
	}
}
