/*
 * Receives YinTong payment results: failure and in-progress each show the result and the error
 * joined by a colon; success stores bindValue as the bound card number, shows it locked in the
 * card input and opens the recharge success view.
 */
package com.zalmenia.activity;

import com.yintong.pay.utils.YinTongPay;

class RechargePayCallback implements YinTongPay.OnCallBackListener {
    final RechargeActivity activity;

    private final String bindValue;

    RechargePayCallback(RechargeActivity activity, String bindValue) {
        this.activity = activity;
        this.bindValue = bindValue;
    }

    @Override
    public void onFailed(String payResult, String error) {
        activity.showToast(payResult + ":" + error);
    }

    @Override
    public void onHanlding(String payResult, String error) {
        activity.showToast(payResult + ":" + error);
    }

    @Override
    public void onSuccess(String payResult, String error) {
        activity.userSession.setBindCardNo(this.bindValue);
        // The input is filled from the session after the write, so it shows exactly the value that
        // was stored.
        activity.cardNoInput.setText(activity.userSession.getBindCardNo());
        activity.cardNoInput.setEnabled(false);
        activity.showRechargeSuccess();
    }
}
