/*
 * Handles the reply to an identity-auth submission before ordering. On success it shows the
 * server's message, sets status to "notAudit", redraws the status view and broadcasts
 * com.zalmenia.CHANGE_SUCCESS through the activity's broadcast manager. A server error shows the
 * error message, and a network failure shows a fixed string resource.
 */
package com.zalmenia.activity;

import android.content.Intent;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.IdAuthModel;
import com.zalmenia.net.HttpCallback;

class PreOrderAuthCallback implements HttpCallback {

    final PreOrderAuthActivity activity;

    PreOrderAuthCallback(PreOrderAuthActivity activity) {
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
            // Receivers registered for this action on the same broadcast manager learn that the
            // auth state changed.
            activity.broadcastManager.sendBroadcast(new Intent("com.zalmenia.CHANGE_SUCCESS"));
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
