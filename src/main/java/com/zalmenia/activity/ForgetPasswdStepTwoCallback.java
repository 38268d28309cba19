/*
 * Handles the final login-password reset request. On success it toasts the server message, sends
 * the broadcast com.zalmenia.CHANGE_PASSWORD_SUCCESS through the activity's broadcastManager, and
 * finishes. A failed status or a network failure only shows a toast.
 */
package com.zalmenia.activity;

import android.content.Intent;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.FindSecondModel;
import com.zalmenia.net.HttpCallback;

/**
 * 用户忘记登录密码第二步
 */
class ForgetPasswdStepTwoCallback implements HttpCallback {
	final ForgetPasswdStepTwoActivity activity;

	ForgetPasswdStepTwoCallback(ForgetPasswdStepTwoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		activity.dismissLoading();
		if (!DecodeJsonManage.isSuccess(result)) {
			activity.showToast(DecodeJsonManage.getErrorMsg(result));
			return;
		}

		FindSecondModel model = DecodeJsonManage.getFindSecondModel(result);
		activity.showToast(model.getMsg());

		// Receivers registered on the same manager react only if their filter uses exactly this
		// action string.
		Intent intent = new Intent("com.zalmenia.CHANGE_PASSWORD_SUCCESS");
		activity.broadcastManager.sendBroadcast(intent);
		activity.finish();
	}

	@Override
	public void onFailure(String result, int code) {
		activity.dismissLoading();
		activity.showToast(R.string.wrong_notice);
	}
}
