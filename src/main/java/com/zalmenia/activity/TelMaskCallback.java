/*
 * Loads the bound phone number for TelIdChangeActivity and keeps the decoded model on the
 * activity. The number is displayed masked: the first three characters and everything from the
 * eighth character on are kept, with four asterisks between them.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.model.IdPhoneModel;

/**
 * 获取绑定手机号码回调
 */
class TelMaskCallback implements HttpCallback {
    final TelIdChangeActivity activity;

    TelMaskCallback(TelIdChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(response)) {
            try {
                IdPhoneModel phoneModel = DecodeJsonManage.getIdPhoneModel(response);
                activity.dismissLoading();
                activity.phoneModel = phoneModel;
                if (!phoneModel.getMap().getTel().isEmpty()) {
                    String strMobile = phoneModel.getMap().getTel();
                    // For example, 12345678901 is shown as 123****8901.
                    activity.mobileText.setText(strMobile.substring(0, 3) + "****"
                            + strMobile.substring(7));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            activity.showToast(DecodeJsonManage.getErrorMsg(response));
        }
    }

    @Override
    public void onFailure(String error, int statusCode) {
        activity.dismissLoading();
    }
}
