/*
 * Handles the reply that gives the maximum bookable amount for the chosen date in
 * AppointWithdrawActivity. It stores that amount in balance and combines it with
 * CashCreditCallback's limit when that reply has already set hasSelectedDate. It shows the result
 * in feeText and then sets hasPendingOrder.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.model.AppointWithdrawDateModel;
import com.zalmenia.util.MoneyFormat;

class MaxAmountCallback implements HttpCallback {
    final AppointWithdrawActivity activity;

    MaxAmountCallback(AppointWithdrawActivity appointWithdrawActivity) {
        this.activity = appointWithdrawActivity;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(response)) {
            AppointWithdrawDateModel model = DecodeJsonManage
                    .getMaxAppointWithdrawAmount(response);
            // Double.valueOf throws if resAmount is null or not numeric, and the previous amount
            // then stays on screen.
            activity.balance = Double.valueOf(model.getResAmount());
            // For example, a balance of 5000 with a limit of 3000 gives 3000; when no limit has
            // arrived yet, 5000 is shown as is.
            if (activity.hasSelectedDate) {
                activity.usedDepositAmount = (activity.balance < activity.limitAmount) ? activity.balance
                        : activity.limitAmount;
            } else {

                activity.usedDepositAmount = activity.balance;
            }
            // usedDepositAmount + "" yields text such as "3000.0" before formatting.
            activity.feeText.setText("可预约金额："
                    + MoneyFormat.formatNumber(activity.usedDepositAmount + "")
                    + "元");
            // Tells CashCreditCallback that balance is now set.
            activity.hasPendingOrder = true;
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
