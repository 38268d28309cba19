/*
 * Handles the reply to changing the bound phone number in TelIdChangeActivity. The reply is
 * decoded into IdPhoneModel before the success check. On success the screen closes, the server's
 * message is shown, and a change action is broadcast through the activity's broadcast manager.
 */
package com.zalmenia.activity;

import android.content.Intent;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.model.IdPhoneModel;

/**
 * @ClassName: TelIdChangeCallback.java
 * @Description: 修改绑定手机回调
 *
 */
class TelIdChangeCallback implements HttpCallback {
    final TelIdChangeActivity activity;

    TelIdChangeCallback(TelIdChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissLoading();
        IdPhoneModel idPhoneModel = DecodeJsonManage.getIdPhoneModel(response);
        if (DecodeJsonManage.isSuccess(response)) {
            activity.finish();
            activity.showToast(idPhoneModel.getMsg());
            Intent intent = new Intent("com.zalmenia.CHANGE_SUCCESS");
            activity.broadcastManager.sendBroadcast(intent);
        } else {
            // Only the error codes 1001 to 1004 produce a toast, each showing the model's error
            // message. Any other code shows nothing, and so does a network failure.
            if ("1001".equals(idPhoneModel.getErrorCode())) {
                activity.showToast(idPhoneModel.getErrorMsg());
            } else if ("1002".equals(idPhoneModel.getErrorCode())) {
                activity.showToast(idPhoneModel.getErrorMsg());
            } else if ("1003".equals(idPhoneModel.getErrorCode())) {
                activity.showToast(idPhoneModel.getErrorMsg());
            } else if ("1004".equals(idPhoneModel.getErrorCode())) {
                activity.showToast(idPhoneModel.getErrorMsg());
            }
        }
    }

    @Override
    public void onFailure(String error, int statusCode) {
        activity.dismissLoading();
    }
}
