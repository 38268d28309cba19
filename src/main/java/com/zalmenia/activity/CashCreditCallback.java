/*
 * Handles the reply carrying the credit limit for an appointment withdrawal in
 * AppointWithdrawActivity. It reads depositAmountMax into limitAmount and combines that value with
 * MaxAmountCallback's balance. It shows the usable amount in feeText and sets hasSelectedDate, so
 * that a later MaxAmountCallback reply also takes the smaller of the two.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.MoneyFormat;

class CashCreditCallback implements HttpCallback {
    final AppointWithdrawActivity activity;

    CashCreditCallback(AppointWithdrawActivity appointWithdrawActivity) {
        this.activity = appointWithdrawActivity;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(response)) {
            activity.params = DecodeJsonManage.getCashCreditMax(response);
            // Double.parseDouble throws when depositAmountMax is missing or not numeric, and the
            // steps after it then do not run.
            activity.limitAmount = Double.parseDouble(activity.params
                    .get("depositAmountMax"));
            // hasPendingOrder is set by MaxAmountCallback once balance (the date's maximum) has arrived. Whichever
            // reply comes second takes the smaller amount, e.g. limit 3000 and max 5000 give 3000.
            if (activity.hasPendingOrder) {
                activity.usedDepositAmount = (activity.limitAmount < activity.balance) ? activity.limitAmount
                        : activity.balance;
            } else {

                // While no balance has arrived yet, the limit alone is shown; MaxAmountCallback
                // lowers it later if the balance is smaller.
                activity.usedDepositAmount = activity.limitAmount;
            }
            activity.feeText.setText("可预约金额："
                    + MoneyFormat.formatNumber(activity.usedDepositAmount + "")
                    + "元");
            activity.hasSelectedDate = true;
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
