package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalmenia.util.ValidationUtil;

/**
 * Checks the typed card number: a number whose check digit holds asks for the card's limits, and the
 * submit button needs such a number besides an amount.
 */
class RechargeCardNoWatcher implements TextWatcher {
    final RechargeActivity activity;

    RechargeCardNoWatcher(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String cardNo = activity.cardNoInput.getInputText();
        boolean valid = ValidationUtil.isValidCheckDigit(cardNo);
        if (valid) {
            activity.queryCardBin(cardNo);
        }
        activity.setSubmitEnabled(valid && !activity.amountInput.getInputText().equals(""));
    }
}
