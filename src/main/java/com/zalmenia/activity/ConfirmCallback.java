/*
 * Handles the server reply to the withdraw confirm request. The loading indicator is dismissed
 * first on every outcome. A success reply then opens the withdraw summary, an error reply toasts
 * the decoded message, and a failed request toasts a fixed failure text.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class ConfirmCallback implements HttpCallback {

    final AppointWithdrawStepTwoActivity activity;

    ConfirmCallback(AppointWithdrawStepTwoActivity adapter) {
        this.activity = adapter;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(response)) {
            activity.showWithdrawSummary();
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
