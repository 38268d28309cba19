/*
 * Plus-button handler for QuantityDialog. It raises the count by one and refreshes the quantity
 * field and the total.
 */
package com.zalmenia.view;

import android.view.View;

class QuantityIncrementListener implements View.OnClickListener {
    final QuantityDialog dialog;

    QuantityIncrementListener(QuantityDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // The ceiling is mQuota. With mQuota 5 and count 5, taps are ignored.
        if (dialog.count < dialog.mQuota) {
            dialog.count = dialog.count + 1;
            dialog.text.setText("" + dialog.count);
            dialog.total.setText("" + dialog.count * dialog.mPrice);
        }
    }
}
