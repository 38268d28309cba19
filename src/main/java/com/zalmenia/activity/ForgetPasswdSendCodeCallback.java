/*
 * Handles the send-code request of the login-password reset. On success it toasts the sent message
 * and starts the activity's countdown timer. It then greys out the send button and makes it
 * unclickable, so a second request cannot be sent from it. A failed status shows the server
 * message.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

/**
 * 忘记密码发送验证码
 */
class ForgetPasswdSendCodeCallback implements HttpCallback {
	final ForgetPasswdStepOneActivity activity;

	ForgetPasswdSendCodeCallback(ForgetPasswdStepOneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		activity.dismissLoading();

		if (DecodeJsonManage.isSuccess(result)) {
			DecodeJsonManage.getMailModel(result);
			activity.showToast(activity.getResources().getString(R.string.sms_send_success));
			activity.countDownTimer.start();
			activity.sendCodeButton.setBackgroundResource(R.drawable.corners_view_gray);
			activity.sendCodeButton.setClickable(false);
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
