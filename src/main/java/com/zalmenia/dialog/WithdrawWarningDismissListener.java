/*
 * Close-button handler for WithdrawWarningDialog that dismisses the dialog and does nothing else.
 */
package com.zalmenia.dialog;

import android.view.View;

class WithdrawWarningDismissListener implements View.OnClickListener {
    final WithdrawWarningDialog dialog;

    WithdrawWarningDismissListener(WithdrawWarningDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
