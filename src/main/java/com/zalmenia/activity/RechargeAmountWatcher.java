/*
 * Recomputes the recharge total on each edit of the watched field and enables submit once it holds
 * any text. In pageMode 0, submit is further gated on the card number input passing
 * ValidationUtil.isValidCheckDigit, and an empty field always disables submit.
 */
package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalmenia.util.ValidationUtil;

class RechargeAmountWatcher implements TextWatcher {
    final RechargeActivity activity;

    RechargeAmountWatcher(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!s.toString().equals("")) {
            activity.updateTotal();
            // Submit is enabled first and then, in pageMode 0, reset from the card check, so other
            // modes need only non-empty text; for example, mode 0 with a failing card number ends
            // disabled.
            activity.setSubmitEnabled(true);
            if (activity.pageMode == 0) {
                if (ValidationUtil.isValidCheckDigit(activity.cardNoInput
                        .getInputText())) {
                    activity.setSubmitEnabled(true);
                } else {
                    activity.setSubmitEnabled(false);
                }
            }
        } else {
            activity.setSubmitEnabled(false);
        }

    }
}
