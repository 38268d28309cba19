/*
 * Hides the message center's loading indicator once a request ends, whether it succeeded or
 * failed; no list or view state is changed here.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class MessageCenterErrorCallback implements HttpCallback {

    final MessageCenterActivity activity;

    MessageCenterErrorCallback(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        activity.dismissLoading();

        DecodeJsonManage.isSuccess(result);
    }

    @Override
    public void onFailure(String errorMessage, int failCode) {
        activity.dismissLoading();
    }

}
