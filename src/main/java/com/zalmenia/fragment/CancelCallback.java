/*
 * Handles the server reply to an appointment cancellation, and dismisses the loading indicator on
 * every outcome. A successful reply toasts and reloads the records with load type 1, an error
 * reply toasts the server's message, and a transport failure toasts the generic server error
 * string.
 */
package com.zalmenia.fragment;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class CancelCallback implements HttpCallback {
    final AppointWithdrawRecordFragment fragment;

    CancelCallback(AppointWithdrawRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        fragment.dismissLoading();
        if (DecodeJsonManage.isSuccess(response)) {
            fragment.showToast("取消成功！");
            fragment.loadRecords(1);
        } else {
            fragment.showToast(DecodeJsonManage.getErrorMsg(response));
        }
    }

    @Override
    public void onFailure(String response, int statusCode) {
        fragment.dismissLoading();
        fragment.showToast(fragment.getContext().getString(R.string.server_error));
    }

}
