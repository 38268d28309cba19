/*
 * Handles the reply to the SMS code request. On success it starts a countdown that locks the send
 * button, keeps it in the activity's dialog field and toasts that the code was sent. Otherwise it
 * toasts the server's error, or a fixed failure text when the request itself fails.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class SmsCodeCallback implements HttpCallback {

    final AppointWithdrawStepTwoActivity activity;

    SmsCodeCallback(AppointWithdrawStepTwoActivity adapter) {
        this.activity = adapter;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(response)) {
            // 60000 ms with 1000 ms intervals gives about sixty one-second ticks, each shown on
            // the button by CodeCountDownTimer.
            activity.dialog = new CodeCountDownTimer(activity, 60000L, 1000L);
            activity.dialog.start();
            activity.showToast("验证码已发送到手机，请注意查收！");
        } else {
            activity.showToast(DecodeJsonManage.getErrorMsg(response));
        }
    }

    @Override
    public void onFailure(String response, int statusCode) {
        activity.dismissLoading();
        activity.showToast(R.string.loading_failure);
    }

}
