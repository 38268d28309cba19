/*
 * Handles the identity-auth reply in the recharge flow. On success it shows the server's message,
 * sets status to "notAudit" and redraws the status view, with no broadcast. A server error shows
 * the error message, and a network failure hides loading and shows a fixed string resource.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.IdAuthModel;
import com.zalmenia.net.HttpCallback;

class PreRechargeAuthCallback implements HttpCallback {

    final PreRechargeAuthActivity activity;

    PreRechargeAuthCallback(PreRechargeAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        activity.dismissLoading();
        IdAuthModel idAuthModel = DecodeJsonManage.getIdAuthModel(result);
        if (idAuthModel.isSuccess()) {
            activity.showToast(idAuthModel.getMsg());
            activity.status = "notAudit";
            activity.updateStatusView();
        } else {
            activity.showToast(idAuthModel.getErrorMsg());
            if (idAuthModel.getErrorCode() != null) {
                idAuthModel.getErrorCode().equals("1002");
            }
        }
    }

    @Override
    public void onFailure(String errorMessage, int failCode) {
        activity.dismissLoading();
        activity.showToast(2131427459);
    }

}
