package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class RechargeOrderCallback implements HttpCallback {

    final RechargeActivity activity;

    private final String payType;

    private final String amount;

    RechargeOrderCallback(RechargeActivity activity, String payType, String amount) {
        this.activity = activity;
        this.payType = payType;
        this.amount = amount;
    }

    @Override
    public void onSuccess(String result) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(result)) {
            String outPayId = (String) DecodeJsonManage.getRechargeOrderInfo(result).get("outPayId");

            if (!"".equals(outPayId))
                activity.rechargePay(payType, amount, outPayId);
        } else {
            if (!"".equals(DecodeJsonManage.getErrorMsg(result)))
                activity.showToast(DecodeJsonManage.getErrorMsg(result));
        }
    }

    @Override
    public void onFailure(String errorMessage, int failCode) {
        activity.dismissLoading();
        activity.showToastRes(2131427459);
    }

}
