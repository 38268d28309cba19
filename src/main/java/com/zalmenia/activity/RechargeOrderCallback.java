/*
 * Handles the reply to order creation. On success it reads outPayId and, when that is not empty,
 * starts the YinTong payment with it plus the card number and amount captured with the request.
 * Server errors show their message only if it is non-empty, and a network failure shows a fixed
 * string resource.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class RechargeOrderCallback implements HttpCallback {

    final RechargeActivity activity;

    /**
     * The amount and card number are fixed when the request is made, so later edits to the form do
     * not change what is paid.
     */
    private final String amount;

    private final String bankCardNo;

    RechargeOrderCallback(RechargeActivity activity, String amount, String bankCardNo) {
        this.activity = activity;
        this.amount = amount;
        this.bankCardNo = bankCardNo;
    }

    @Override
    public void onSuccess(String result) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(result)) {
            String outPayId = DecodeJsonManage.getRechargeOrderInfo(result).get("outPayId");

            if (!"".equals(outPayId))
                activity.payWithYinTong(outPayId, bankCardNo, amount);
        } else {
            if (!"".equals(DecodeJsonManage.getErrorMsg(result)))
                activity.showToast(DecodeJsonManage.getErrorMsg(result));
        }
    }

    @Override
    public void onFailure(String errorMessage, int failCode) {
        activity.dismissLoading();
        activity.showToast(2131427459);
    }

}
