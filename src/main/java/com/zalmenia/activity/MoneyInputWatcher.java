/*
 * Enables AppointWithdrawActivity's next button whenever the amount field holds any text and
 * disables it when the field is empty. Each change swaps the button's background resource and logs
 * an et_money event. The amount itself is not checked here.
 */
package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalmenia.util.EventTracker;

class MoneyInputWatcher implements TextWatcher {
    final AppointWithdrawActivity activity;

    MoneyInputWatcher(AppointWithdrawActivity appointWithdrawActivity) {
        this.activity = appointWithdrawActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Only emptiness counts, so a lone space or a non-numeric entry still enables the button.
        String password = s.toString();
        if (!password.equals("")) {

            EventTracker.logEvent("et_money", "et_money true");
            activity.nextButton.setEnabled(true);
            activity.nextButton.setBackgroundResource(2130837575);
        } else {
            EventTracker.logEvent("et_money", "et_money false");
            activity.nextButton.setEnabled(false);
            activity.nextButton.setBackgroundResource(2130837580);
        }
    }
}
