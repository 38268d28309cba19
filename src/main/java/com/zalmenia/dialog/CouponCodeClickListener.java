/*
 * Confirm-button handler for ExchangeResultDialog: it closes the dialog, then opens
 * CouponCodeActivity with the dialog's stored context.
 */
package com.zalmenia.dialog;

import android.content.Intent;
import android.view.View;

import com.zalmenia.activity.CouponCodeActivity;

class CouponCodeClickListener implements View.OnClickListener {
    final ExchangeResultDialog dialog;

    CouponCodeClickListener(ExchangeResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Reads the dialog's package-private context field to build and launch the Intent.
        dialog.context.startActivity(new Intent(dialog.context,
                CouponCodeActivity.class));
    }
}
