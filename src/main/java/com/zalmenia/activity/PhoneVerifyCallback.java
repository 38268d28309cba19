/*
 * Bridges the pay password input dialog to the withdraw step-two screen. An entered password goes
 * straight to submitWithPassword. The forget action opens the reset screen with the stored mobile
 * number, or toasts when none is stored. Confirm does nothing.
 */
package com.zalmenia.activity;

import android.content.Intent;

import com.zalmenia.util.InputDialogListener;

class PhoneVerifyCallback implements InputDialogListener {

    final AppointWithdrawStepTwoActivity activity;

    PhoneVerifyCallback(AppointWithdrawStepTwoActivity adapter) {
        this.activity = adapter;
    }

    @Override
    public void onInput(String password) {
        activity.submitWithPassword(password);
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onForget() {
        // The number is read from the screen's args bundle, and the reset screen is opened only
        // when it is present.
        if (null != activity.args.getString("mobile")) {
            activity.startActivity(new Intent(activity, ForgetPayPasswordActivity.class)
                    .putExtra("tel", activity.args.getString("mobile")));
        } else {
            activity.showToast("手机号为空");
        }
    }

}
