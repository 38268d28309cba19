/*
 * Handles the reply to the phone-binding identity check in TelIdSetActivity. On success it stores
 * the new phone number in UserSession, closes the screen and shows the server's message. It also
 * broadcasts a change action through the activity's broadcast manager and calls the activity's
 * redirect step. On failure it shows error messages.
 */
package com.zalmenia.activity;

import android.content.Intent;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.model.IdAuthModel;
import com.zalmenia.util.UserSession;

/**
 * 身份验证回调
 */
class ChangeIdCallback implements HttpCallback {
    final TelIdSetActivity activity;
    private final String phone;

    ChangeIdCallback(TelIdSetActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissLoading();
        // The model is decoded before the success check because both branches read messages from
        // it.
        IdAuthModel idAuthModel = DecodeJsonManage.getIdAuthModel(response);
        if (DecodeJsonManage.isSuccess(response)) {
            UserSession.getInstance(activity).setTel(phone);
            activity.finish();
            activity.showToast(idAuthModel.getMsg());
            Intent intent = new Intent("com.zalmenia.CHANGE_SUCCESS");
            activity.broadcastManager.sendBroadcast(intent);
            activity.redirectAfterCheck();
        } else {
            if ("1001".equals(idAuthModel.getErrorCode())) {
                activity.showToast(idAuthModel.getErrorMsg());
            } else if ("1002".equals(idAuthModel.getErrorCode())) {
                activity.showToast(idAuthModel.getErrorMsg());
            }
            activity.showToast(DecodeJsonManage.getErrorMsg(response));
        }
    }

    @Override
    public void onFailure(String error, int statusCode) {
        // A network failure only hides the loading indicator and shows no toast.
        activity.dismissLoading();
    }
}
