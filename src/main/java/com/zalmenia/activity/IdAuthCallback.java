/*
 * Handles the reply to the identity-verification request. It hides the loading indicator in both
 * outcomes. On success it shows the server message, finishes the activity, broadcasts
 * CHANGE_SUCCESS and calls redirectIfNeeded.
 */
package com.zalmenia.activity;

import android.content.Intent;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.IdAuthModel;
import com.zalmenia.net.HttpCallback;

class IdAuthCallback implements HttpCallback {
	final AuthIdentificationActivity activity;
	IdAuthCallback(AuthIdentificationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(String content) {
	    activity.dismissLoading();
        IdAuthModel model = DecodeJsonManage.getIdAuthModel(content);
        // On failure, every error code, including 1001 and 1002, shows the server's error message.
        if (model.isSuccess()) {
            activity.showToast(model.getMsg());
            activity.finish();
            activity.broadcastManager.sendBroadcast(new Intent("com.zalmenia.CHANGE_SUCCESS"));
            // Runs after finish(); it only reads the intent extras, which are still available at
            // that point.
            activity.redirectIfNeeded();
        } else {
            if ("1001".equals(model.getErrorCode())) {
                activity.showToast(model.getErrorMsg());
            } else if ("1002".equals(model.getErrorCode())) {
                activity.showToast(model.getErrorMsg());
            } else {
                activity.showToast(model.getErrorMsg());
            }
        }
	}
	
	@Override
	public void onFailure(String msg, int errCode) {
        // Only the loading indicator is hidden; no message is shown here.
        activity.dismissLoading();
	}
}
