/*
 * Handles the reply to GetCashTwoActivity's SMS code request. On success it starts a 60-second
 * countdown that ticks once a second on the send button and confirms with a toast. Errors are
 * toasted after the loading dialog closes.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

/**
 * Http callback handler for SMS code request.
 */
class SmsCodeRequestHandler implements HttpCallback {

    final GetCashTwoActivity activity;

    SmsCodeRequestHandler(GetCashTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(response)) {
            // Kept on the activity, so the running timer can be reached later through
            // pendingResult.
            activity.pendingResult = new GetCashCodeCountDownTimer(activity, 60000, 1000);
            activity.pendingResult.start();
            activity.showToast("验证码已发送到手机，请注意查收！");
        } else {
            activity.showToast(DecodeJsonManage.getErrorMsg(response));
        }
    }

    @Override
    public void onFailure(String errorMessage, int errorType) {
        activity.dismissLoading();
        activity.showToast(2131427459);
    }
}
