/*
 * Handles the reply to a request sent from the login screen after a forgotten gesture password. A
 * success reply turns the stored gesture lock off, and each outcome is logged. Every path opens
 * the main screen, including a network failure.
 */
package com.zalmenia.activity;

import android.content.Intent;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.EventTracker;
import com.zalmenia.util.UserSession;

class GestureResetCallback implements HttpCallback {
	final LoginActivity activity;

	GestureResetCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
	if(DecodeJsonManage.isSuccess(result)) {
     EventTracker.logEvent("hjb", "忘记手势密码  登录  修改手势状态成功");
		   UserSession.getInstance(this.activity).setGestureEnabled(false);
	 } else {
	EventTracker.logEvent("hjb", "忘记手势密码  登录  修改手势状态失败");
		}

		// The main screen opens even when the server refused the change, so a failed reply leaves
		// the gesture flag as it was.
		this.activity.startActivity(new Intent(this.activity, MainActivity.class));
	}

	@Override
	public void onFailure(String result, int code) {
	EventTracker.logEvent("hjb", "忘记手势密码  登录  网络失败");
	this.activity.startActivity(new Intent(this.activity, MainActivity.class));
	}
}
