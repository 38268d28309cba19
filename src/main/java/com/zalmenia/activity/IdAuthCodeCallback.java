/*
 * Handles the reply to a verification code request in TelIdChangeActivity. On success it shows a
 * fixed notice, starts newTimer, changes the send button's background and makes the button
 * unclickable. A failed reply shows the server's error message, and a network error shows the
 * generic wrong notice.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

/**
 * @ClassName: IdAuthCodeCallback.java
 * @Description: 获取身份验证码回调
 *
 */
class IdAuthCodeCallback implements HttpCallback {
    final TelIdChangeActivity activity;

    IdAuthCodeCallback(TelIdChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissLoading();
        DecodeJsonManage.getIdAuthModel(response);
        if (DecodeJsonManage.isSuccess(response)) {
            activity.showToast(activity.getResources().getString(2131427829));
            activity.newTimer.start();
            activity.sendCodeButton.setBackgroundResource(2130837546);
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
