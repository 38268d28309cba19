/*
 * Shows the bank's limit text from a successful reply in limitText; a server error raises a toast
 * only when its message is non-empty, and a network failure shows a fixed string resource. Loading
 * is hidden in every case.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class RechargeLimitCallback implements HttpCallback {

    final RechargeActivity activity;

    RechargeLimitCallback(RechargeActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onSuccess(String result) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(result)) {
            activity.limitText.setText(DecodeJsonManage.getBankLimitData(result));
        } else if (!"".equals(DecodeJsonManage.getErrorMsg(result)))
            activity.showToast(DecodeJsonManage.getErrorMsg(result));
    }

    @Override
    public void onFailure(String errorMessage, int failCode) {
        activity.dismissLoading();
        activity.showToast(2131427459);
    }

}
