/*
 * Connects the pay password dialog to GetCashTwoActivity. An entered password goes straight to
 * submitDeposit and confirm does nothing. Forget opens the reset screen with the mobile number
 * from args.
 */
package com.zalmenia.activity;

import android.content.Intent;

import com.zalmenia.util.InputDialogListener;

/**
 * Action listener for pay password input dialog.
 */
class GetCashTwoActionListener implements InputDialogListener {

    final GetCashTwoActivity activity;

    GetCashTwoActionListener(GetCashTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onInput(String value) {
        activity.submitDeposit(value);
    }

    @Override
    public void onForget() {
        // Without a mobile entry in args, the reset screen is not opened and a toast is shown
        // instead.
        if (activity.args.getString("mobile") != null) {
            activity.startActivity(new Intent(activity, ForgetPayPasswordActivity.class)
                    .putExtra("tel", activity.args.getString("mobile")));
        } else {
            activity.showToast("手机号为空");
        }
    }
}
