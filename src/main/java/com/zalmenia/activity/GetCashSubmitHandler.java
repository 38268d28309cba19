/*
 * Handles the reply to GetCashTwoActivity's withdrawal submit. On success it clears the code input
 * and opens the success dialog. A server error is toasted, a network failure shows a resource
 * message, and the loading dialog is closed in every case.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

/**
 * Http callback handler for submitting withdrawal request.
 */
class GetCashSubmitHandler implements HttpCallback {

    final GetCashTwoActivity activity;

    GetCashSubmitHandler(GetCashTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(response)) {
            activity.verifyCodeInput.setText("");
            activity.showSuccessDialog();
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
