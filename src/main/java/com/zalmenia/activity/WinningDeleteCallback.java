/*
 * Handles a reply for WinningDetailsActivity. On success it shows the server message and leaves
 * the screen through goBack; a failed reply shows the error message, and a network failure shows a
 * fixed toast. Loading is hidden in every case.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class WinningDeleteCallback implements HttpCallback {
    final WinningDetailsActivity activity;

    WinningDeleteCallback(WinningDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(response)) {
            activity.showToast(DecodeJsonManage.getMsg(response));
            activity.goBack();
        } else {
            activity.showToast(DecodeJsonManage.getErrorMsg(response));
        }
    }

    @Override
    public void onFailure(String error, int statusCode) {
        activity.dismissLoading();
        activity.showToast(2131427459);
    }
}
