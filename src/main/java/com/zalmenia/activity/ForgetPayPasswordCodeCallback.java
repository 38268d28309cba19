/*
 * Handles the verification-code request of pay-password recovery. On success it toasts the sent
 * message, starts the countdown timer, and greys out and disables the voice-code button.
 * ForgetPayPasswordCountDownTimer restores that button in onFinish. A failed status shows a fixed
 * failure toast instead of the server message.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class ForgetPayPasswordCodeCallback implements HttpCallback {

	final ForgetPayPasswordActivity activity;

	ForgetPayPasswordCodeCallback(ForgetPayPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		// 如果请求成功调用下面方法
		activity.dismissLoading();
		if (DecodeJsonManage.isSuccess(result)) {
			activity.showToast(activity.getResources().getString(
					R.string.sms_send_success));
			activity.countDownTimer.start();
			activity.voiceCodeButton
					.setBackgroundResource(R.drawable.corners_view_gray);
			activity.voiceCodeButton.setClickable(false);
		} else {
			activity.showToast("验证码发送失败");
		}
	}

	@Override
	public void onFailure(String result, int code) {
		// A network failure hides loading and tells the user. The button stays enabled.
		activity.dismissLoading();
		activity.showToast(R.string.wrong_notice);
	}
}
