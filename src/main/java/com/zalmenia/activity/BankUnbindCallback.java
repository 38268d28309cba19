/*
 * Handles the reply to unbinding a bank card. A success closes the screen and toasts the server's
 * message. An error reply opens a WithdrawWarningDialog with the amount text taken from the reply,
 * and a network failure shows a generic toast.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.dialog.WithdrawWarningDialog;
import com.zalmenia.net.HttpCallback;

class BankUnbindCallback implements HttpCallback {

    final SettingManagePayCardActivity activity;

    BankUnbindCallback(SettingManagePayCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String jsonData) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(jsonData)) {
            // finish only schedules the close, so the toast shown right after it still has this
            // activity as its context.
            activity.finish();
            activity.showToast(DecodeJsonManage.getMsg(jsonData));

        } else {

            new WithdrawWarningDialog(
                    activity,
                    DecodeJsonManage
                            .getBankNeedAmountStr(jsonData))
                    .show();
        }
    }

    @Override
    public void onFailure(String jsonError, int errorNo) {
        activity.dismissLoading();
        activity.showToast(R.string.request_failed);
    }
}
