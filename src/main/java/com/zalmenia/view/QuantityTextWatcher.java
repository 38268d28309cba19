/*
 * Keeps QuantityDialog's count and total in step with the quantity field as it changes. Entries
 * above mQuota are pulled down to mQuota, and an empty field counts as 0.
 */
package com.zalmenia.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalmenia.util.CommonUtils;

class QuantityTextWatcher implements TextWatcher {
    final QuantityDialog dialog;

    QuantityTextWatcher(QuantityDialog dialog) {
        this.dialog = dialog;
    }

    public void afterTextChanged(Editable arg0) {

    }

    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.toString().isEmpty()) {
            // A lone "0" is taken as zero directly, without going through toNumberString.
            if (s.toString().equals("0")) {
                dialog.count = Integer.valueOf("0");
                dialog.total.setText("" + dialog.count * dialog.mPrice);
                return;
            }
            String input = CommonUtils.toNumberString(s.toString());
            // With mQuota 5, typing 12 rewrites the field to 5. That setText re-enters this method
            // with "5", which takes the else branch and sets count to 5.
            if (Integer.valueOf(input) > dialog.mQuota) {
                dialog.text.setText("" + dialog.mQuota);
                dialog.count = dialog.mQuota;
                dialog.total.setText("" + dialog.count * dialog.mPrice);
            } else {
                dialog.count = Integer.valueOf(input);
                dialog.total.setText("" + dialog.count * dialog.mPrice);
            }

        } else {
            // Clearing the field sets count to 0, so getCount reports 0 until something is typed.
            dialog.count = 0;
            dialog.total.setText("" + dialog.count * dialog.mPrice);
        }

    }

}
