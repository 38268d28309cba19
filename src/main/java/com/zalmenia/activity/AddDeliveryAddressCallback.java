/*
 * Handles the server reply to adding a delivery address, and hides the loading indicator in every
 * path. A success toasts, hands RESULT_OK back to the calling screen and closes this one. An error
 * reply toasts the server's message, and a network failure toasts a generic request-failed text.
 */
package com.zalmenia.activity;

import android.app.Activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class AddDeliveryAddressCallback implements HttpCallback {

    final AddDeliveryAddressActivity activity;

    AddDeliveryAddressCallback(AddDeliveryAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String jsonData) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(jsonData)) {
            activity.showToast("添加收货地址成功！");
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            activity.showToast(DecodeJsonManage.getErrorMsg(jsonData));
        }
    }

    @Override
    public void onFailure(String error, int responseCode) {
        activity.dismissLoading();
        activity.showToast(R.string.request_failed);
    }
}
