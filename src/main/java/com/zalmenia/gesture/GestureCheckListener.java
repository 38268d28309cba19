/*
 * Reacts to patterns drawn on the verify screen. Each finished pattern is sent to the server for
 * checking while a loading dialog shows, and PasswordCheckCallback reports the answer back through
 * the activity held here. The match and mismatch hooks finish verification or mark a wrong pattern
 * on that activity.
 */
package com.zalmenia.gesture;

import com.loopj.android.http.RequestParams;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.EventTracker;
import com.zalmenia.view.LoadingDialogHelper;

/**
 * 校验手势密码监听
 */
class GestureCheckListener implements PatternListener {
    final GestureVerifyActivity activity;

    GestureCheckListener(GestureVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPatternDrawn(String password) {

        // PasswordCheckCallback dismisses this dialog on both success and network failure.
        LoadingDialogHelper.showLoading(activity);
        String requestUrl = ServerConfig.appUrl + "/user/checkGesturesPassword.htm";
        // The request parameters come from the activity's own builder, fed with the drawn pattern,
        // and are then combined with the URL.
        RequestParams params = HttpClientManager.getInstance()
                .buildParams(requestUrl, activity.buildVerifyParams(password));
        HttpClientManager.getInstance().sendRequest(activity, requestUrl, params, new PasswordCheckCallback(this));
    }

    @Override
    public void onMatch() {
        EventTracker.logEvent("dev", "checkedSuccess");
        activity.finishVerify();
    }

    @Override
    public void onMismatch() {
        activity.onWrongPattern();
    }

}
