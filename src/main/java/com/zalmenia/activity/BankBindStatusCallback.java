/*
 * Reads the user's bank card list for the settings screen and records whether a pay card is bound.
 * It sets the shared hasPayCard flag and changes the bank row's label to either edit text or
 * bind-and-recharge text.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.BankListMapModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.JsonUtil;

class BankBindStatusCallback implements HttpCallback {

    final SettingMainActivity activity;

    BankBindStatusCallback(SettingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String jsonData) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(jsonData)) {
            BankListMapModel bankList = (BankListMapModel) JsonUtil
                    .fromJson(jsonData, BankListMapModel.class);
            // A null model, a missing map and an empty list all count as no card. A reply that is
            // not a success changes neither the flag nor the label.
            if (bankList != null && bankList.getMap() != null && bankList.getMap().getBankList().size() > 0) {
                activity.hasPayCard = true;
                activity.bankText.setText("修改");
            } else {
                activity.hasPayCard = false;
                activity.bankText.setText("充值绑定");
            }

        }
    }

    @Override
    public void onFailure(String jsonData, int resultCode) {
        activity.dismissLoading();
    }
}
