/*
 * Handles the identity check of pay-password recovery. On success it opens
 * ForgetResetPayPasswordActivity for a result, with request code 0 and the server token as the
 * "token" extra, and then toasts the server message. Otherwise it shows the server's error
 * message.
 */
package com.zalmenia.activity;

import android.content.Intent;

import com.zalmenia.model.ForgetPayPwdModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.JsonUtil;

class ForgetPayPasswordCallback implements HttpCallback {
	final ForgetPayPasswordActivity activity;

	ForgetPayPasswordCallback(ForgetPayPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		activity.dismissLoading();
		ForgetPayPwdModel model = (ForgetPayPwdModel) JsonUtil.fromJson(result, ForgetPayPwdModel.class);
		// A reply that does not parse, like a network failure, only hides the loading indicator
		// and shows no message.
		if (model != null) {

			if (model.isSuccess()) {
				activity.startActivityForResult(new Intent(activity,
						ForgetResetPayPasswordActivity.class).putExtra(
						"token", model.getMap().getToken().toString()),0);
				activity.showToast(model.getMsg());
			} else {
				activity.showToast(model.getErrorMsg());
			}
		}
	}

	@Override
	public void onFailure(String result, int code) {
		activity.dismissLoading();
	}
}
