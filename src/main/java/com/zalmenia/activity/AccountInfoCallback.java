/*
 * Handles the reply to the account amount request for UserMoneyActivity. Loading is hidden in
 * every case. On success the JSON is parsed into MyAnotherAccount and three amounts are written to
 * the screen; a failed reply or a network error shows a toast instead.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.model.MyAnotherAccount;
import com.zalmenia.util.JsonUtil;

/**
 * 我的可用金额
 */
class AccountInfoCallback implements HttpCallback {
    final UserMoneyActivity activity;

    AccountInfoCallback(UserMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(response)) {
            MyAnotherAccount account = (MyAnotherAccount) JsonUtil
                    .fromJson(response, MyAnotherAccount.class);
            // A missing account or map leaves the three fields with their previous text. Each
            // amount is shown through toString, so its format is whatever that type prints.
            if (account != null && account.getMap() != null) {
                activity.availableText.setText(account.getMap()
                        .getAmount().toString());
                activity.frozenText.setText(account.getMap()
                        .getNotTradeAmount().toString());
                activity.totalText.setText(account.getMap()
                        .getYetTradeAmount().toString());
            }

        } else {
            activity.showToast(DecodeJsonManage.getErrorMsg(response));
        }
    }

    @Override
    public void onFailure(String error, int statusCode) {
        activity.dismissLoading();
        activity.showToast(2131427459);
    }

}
