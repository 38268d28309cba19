/*
 * Handles the reply to the request sent with the pay password. The loading indicator is dismissed
 * on every outcome. On success the SMS code field is emptied and a success alert is shown;
 * otherwise the server's error message or a fixed failure text is toasted.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class PayPasswordCallback implements HttpCallback {

    final AppointWithdrawStepTwoActivity activity;

    PayPasswordCallback(AppointWithdrawStepTwoActivity adapter) {
        this.activity = adapter;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(response)) {
            activity.codeEdit.setText("");
            activity.showSuccessAlert();
        } else {
            activity.showToast(DecodeJsonManage.getErrorMsg(response));
        }
    }

    @Override
    public void onFailure(String response, int statusCode) {
        activity.dismissLoading();
        // A network-level failure ignores both the response body and the status code.
        activity.showToast(R.string.loading_failure);
    }

}
