/*
 * Handles the reply to GetCashOneActivity's bank info request. On success it stores the amount
 * limits, builds the card label from their depositAmountMaxStr value and fills the sub-branch
 * name. When the selected bank has both a province and a city, it also fills the location label.
 * It then shows the bank layout; otherwise it toasts the server error, or a resource message on
 * network failure.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

/**
 * Http callback handler for getting cash bank info.
 */
class GetCashBankInfoHandler implements HttpCallback {

    final GetCashOneActivity activity;

    GetCashBankInfoHandler(GetCashOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        // Closed before any branch, so success and error replies both clear it.
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(response)) {
            activity.amountLimits = DecodeJsonManage.getCashCreditMax(response);
            activity.cardNumberView.setText("*该卡最多允许转出"
                    + activity.amountLimits.get("depositAmountMaxStr") + "元");
            activity.subBankNameInput.setText(activity.selectedBank.getBankSubName());
            // activity.selectedBank must already be set; when either the province or the city is
            // empty, the location label keeps its earlier text and colour.
            if (!activity.selectedBank.getProvince().equals("")
                    && !activity.selectedBank.getCity().equals("")) {
                activity.bankSelectView.setTextColor(activity.getResources().getColor(
                        2131296289));
                activity.bankSelectView.setText(activity.selectedBank.getProvince()
                        + activity.selectedBank.getCity());
            }
            activity.bankLayout.setVisibility(android.view.View.VISIBLE);
        } else {
            activity.showToast(DecodeJsonManage.getErrorMsg(response));
        }
    }

    @Override
    public void onFailure(String errorMessage, int errorType) {
        activity.dismissLoading();
        activity.showToast(2131427459);
    }
}
