/*
 * Handles the reply to the account-summary request sent by MainAccountFragment.loadAccountInfo.
 * Both outcomes clear the fragment's loading flag, so a later onResume can request again. A
 * successful reply pushes the message count into the badge and three counter values into the menu
 * list.
 */
package com.zalmenia.fragment;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.model.MyAccountModel;

class AccountInfoCallback implements
        HttpCallback {

    final MainAccountFragment fragment;

    AccountInfoCallback(MainAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        fragment.loading = false;

        if (DecodeJsonManage.isSuccess(response)) {

            MyAccountModel model = DecodeJsonManage
                    .getMyAccountModel(response);

            // A successful reply without a map leaves the badge and counters as they were.
            if (model.getMap() != null) {
                fragment.updateMessageBadge(model.getMap().getMessageNum());
                fragment.menuList.setCounterValues(model.getMap().getAmount(), model.getMap().getAssetsStr(), model.getMap().getInterestStr());
            }
        } else {
            fragment.showToast(DecodeJsonManage.getErrorMsg(response));
        }
    }

    @Override
    public void onFailure(String error, int flag) {
        fragment.loading = false;
        fragment.showToast(2131427459);
    }
}
