/*
 * Loads GetCashOneActivity's withdrawal form. A successful reply fills the fee note and amount,
 * then builds a bank picker popup from the bank list with RechargeBankSelectListener attached. It
 * calls confirm on the popup at once and toasts any server message. Errors are toasted.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.RechargeBankModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.view.OptionPickerPopup;

/**
 * Http callback handler for loading recharge bank list.
 */
class RechargeBankLoadHandler implements HttpCallback {

    final GetCashOneActivity activity;

    RechargeBankLoadHandler(GetCashOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(response)) {
            activity.cashModel = DecodeJsonManage.GetCashData(response);
            try {
                // withdrawals is a decimal rate shown as a percent, so "0.01" shows as 1.0; a
                // value that fails to parse only skips the fee note.
                double withdrawals = Double.parseDouble(activity.cashModel.getWithdrawals()) * 100;
                activity.feeNoteView.setText("（仅收取未投资金额" + withdrawals + "%手续费）");
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.amountView.setText(activity.cashModel.getAmontStr() + "元");
            activity.bankList = DecodeJsonManage.getRechargeBank(response);
            activity.bankListPopup = new OptionPickerPopup<RechargeBankModel>(activity,
                    activity.bankList);
            activity.bankListPopup.setOnItemSelectedListener(new RechargeBankSelectListener(this));
            // The listener is attached before confirm, so the popup already has it when confirm
            // runs.
            activity.bankListPopup.confirm();
            if (!DecodeJsonManage.getMsg(response).equals("")) {
                activity.showToast(DecodeJsonManage.getMsg(response));
            }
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
