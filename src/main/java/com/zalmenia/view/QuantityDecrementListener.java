/*
 * Minus-button handler for QuantityDialog. It lowers the count by one and rewrites both the
 * quantity field and the total.
 */
package com.zalmenia.view;

import android.view.View;

class QuantityDecrementListener implements View.OnClickListener {
    final QuantityDialog dialog;

    QuantityDecrementListener(QuantityDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // Zero is the floor. From 1, a tap gives 0 and a total of 0; a further tap does nothing.
        if (dialog.count > 0) {
            dialog.count = dialog.count - 1;
            dialog.text.setText("" + dialog.count);
            dialog.total.setText("" + dialog.count * dialog.mPrice);
        }
    }
}
