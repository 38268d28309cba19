/*
 * Handles the reply to a verification code request in TelIdSetActivity. On success it shows a
 * fixed notice, starts codeTimer, changes the send button's background and makes the button
 * unclickable. A failed reply shows the server's error message, and a network error shows the
 * generic wrong notice.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

/**
 * 获取验证码回调
 */
class SendCodeCallback implements HttpCallback {
    final TelIdSetActivity activity;

    SendCodeCallback(TelIdSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(response)) {
            activity.showToast(activity.getResources().getString(2131427829));
            activity.codeTimer.start();
            activity.sendCodeButton.setBackgroundResource(2130837580);
            activity.sendCodeButton.setClickable(false);
        } else {
            activity.showToast(DecodeJsonManage.getErrorMsg(response));
        }
    }

    @Override
    public void onFailure(String error, int statusCode) {
        activity.dismissLoading();
        activity.showToast(R.string.wrong_notice);

    }
}
