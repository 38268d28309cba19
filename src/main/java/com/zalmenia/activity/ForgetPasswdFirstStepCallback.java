/*
 * Handles the first step of resetting the login password. A successful reply is decoded into a
 * FindFirstModel, whose map is passed as the serializable "model" extra to
 * ForgetPasswdStepTwoActivity. This screen then finishes. A failed status shows the server
 * message, or a fixed fallback when that message is null or empty.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.os.Bundle;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.FindFirstModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.EventTracker;

/**
 * 用户忘记登录密码第一步
 */
class ForgetPasswdFirstStepCallback implements HttpCallback {
	final ForgetPasswdStepOneActivity activity;

	ForgetPasswdFirstStepCallback(ForgetPasswdStepOneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		activity.dismissLoading();

		if (!DecodeJsonManage.isSuccess(result)) {
			String msg = DecodeJsonManage.getErrorMsg(result);
			if (msg != null && msg.length() > 0) {
				activity.showToast(msg);
			} else {
				activity.showToast("哎呀，出错了~");
			}
			return;
		}

		FindFirstModel model = DecodeJsonManage.getFindFirstModel(result);
		Intent intent = new Intent(activity, ForgetPasswdStepTwoActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("model", model.getMap());
		intent.putExtras(bundle);
		activity.startActivity(intent);

		EventTracker.logEvent("dev", "执行下一步，finish()");
		// Because this screen finishes, going back from step two does not return to it.
		activity.finish();
	}

	@Override
	public void onFailure(String result, int code) {
		activity.dismissLoading();
		activity.showToast(R.string.wrong_notice);
	}
}
