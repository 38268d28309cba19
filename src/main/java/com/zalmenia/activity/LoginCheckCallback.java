/*
 * Handles the reply to a check of whether the typed account needs verification, where a success
 * reply means it does. The answer is stored per account in the session. loadingLayout then follows
 * the flag of whatever account is in the field now, which may differ from the one that was
 * checked.
 */
package com.zalmenia.activity;

import android.view.View;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class LoginCheckCallback implements HttpCallback {
	final LoginActivity activity;

	LoginCheckCallback(LoginActivity activity) {
	this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
	 this.activity.dismissLoading();
	 this.activity.verifyRequired = DecodeJsonManage.isSuccess(result);
	  this.activity.userSession.setNeedVerify(this.activity.userName, this.activity.verifyRequired);
		 if(this.activity.userSession.isNeedVerify(this.activity.usernameEdit.getText().toString().trim())) {
		   this.activity.loadingLayout.setVisibility(View.VISIBLE);
		 } else {
		this.activity.loadingLayout.setVisibility(View.GONE);
		}

	}

	@Override
	public void onFailure(String result, int code) {
	 this.activity.dismissLoading();
	 this.activity.showToast(2131427459);
	 }
}
