/*
 * Close-button handler for ExchangeResultDialog that only dismisses it, unlike the confirm button,
 * which also opens the coupon screen.
 */
package com.zalmenia.dialog;

import android.view.View;

class ExchangeResultDismissListener implements View.OnClickListener {
    final ExchangeResultDialog dialog;

    ExchangeResultDismissListener(ExchangeResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
