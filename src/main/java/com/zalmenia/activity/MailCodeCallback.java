/*
 * Handles the reply to sending a code to the old mailbox in TelIdChangeActivity. On success it
 * shows a fixed notice, starts oldTimer, changes sendOldCodeButton's background and makes that
 * button unclickable. A failed reply shows the error from the decoded MailModel, and a network
 * error shows the generic wrong notice.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.model.MailModel;

/**
 * @ClassName: MailCodeCallback.java
 * @Description: 发送原邮箱验证码回调
 *
 */
class MailCodeCallback implements HttpCallback {
    final TelIdChangeActivity activity;

    MailCodeCallback(TelIdChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissLoading();
        MailModel model = DecodeJsonManage.getMailModel(response);
        if (DecodeJsonManage.isSuccess(response)) {
            activity.showToast(activity.getResources().getString(2131427829));
            activity.oldTimer.start();
            activity.sendOldCodeButton.setBackgroundResource(2130837546);
            activity.sendOldCodeButton.setClickable(false);
        } else {
            activity.showToast(model.getErrorMsg());
        }
    }

    @Override
    public void onFailure(String error, int statusCode) {
        activity.dismissLoading();
        activity.showToast(R.string.wrong_notice);
    }
}
