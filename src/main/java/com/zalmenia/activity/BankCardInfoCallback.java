/*
 * Loads the bound bank card data for the pay card management screen. The parsed model is stored in
 * the activity's bankList field, which BankCardVerifyHandler later reads when the user confirms
 * removing the card. Only the hint views are filled here.
 */
package com.zalmenia.activity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.BankListMapModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.JsonUtil;

class BankCardInfoCallback implements HttpCallback {

    final SettingManagePayCardActivity activity;

    BankCardInfoCallback(SettingManagePayCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String jsonData) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(jsonData)) {
            activity.bankList = (BankListMapModel) JsonUtil.fromJson(
                    jsonData, BankListMapModel.class);
            if (activity.bankList != null && activity.bankList.getMap() != null) {
                // Only the first card is shown: its masked number, its bank logo loaded through
                // ImageLoader, and a hint that joins province, city, bank name and branch name
                // with no separators.
                if (activity.bankList.getMap().getBankList().size() > 0) {
                    activity.bankCountText.setText(activity.bankList.getMap().getBankList().get(0)
                            .getBankNoEncry());
                    ImageLoader.getInstance().displayImage(
                            activity.bankList.getMap().getBankList().get(0)
                                    .getBankNameLog(), activity.addCardButtonIcon);
                    activity.addCardHintText.setText(activity.bankList.getMap().getBankList()
                            .get(0).getProvince()
                            + activity.bankList.getMap().getBankList().get(0).getCity()
                            + activity.bankList.getMap().getBankList().get(0)
                            .getBankName()
                            + activity.bankList.getMap().getBankList().get(0)
                            .getBankSubName());

                }

            }

        } else {
            // A reply that is not a success leaves bankList as it was and toasts the server's
            // error text.
            activity.showToast(DecodeJsonManage.getErrorMsg(jsonData));
        }

    }

    @Override
    public void onFailure(String jsonData, int resultCode) {
        activity.dismissLoading();

    }
}
