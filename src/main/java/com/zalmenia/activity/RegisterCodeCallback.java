/*
 * After a successful verification-code request, starts a new RegisterCodeTimer built with 60000
 * and 1000, keeps it in sessionHelper and tells the user the code was sent; errors show the server
 * message or a fixed string resource.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class RegisterCodeCallback implements HttpCallback {

    final RegisterActivity activity;

    RegisterCodeCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(result)) {
            // A new timer replaces any earlier one in sessionHelper; nothing here cancels the
            // earlier timer.
            activity.sessionHelper = new RegisterCodeTimer(activity, 60000, 1000);
            activity.sessionHelper.start();

            activity.showToast("验证码已发送到手机，请注意查收！");
        } else {
            activity.showToast(DecodeJsonManage.getErrorMsg(result));
        }
    }

    @Override
    public void onFailure(String errorMessage, int failCode) {
        activity.dismissLoading();
        activity.showToast(2131427459);
    }

}
