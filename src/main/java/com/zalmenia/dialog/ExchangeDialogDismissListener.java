/*
 * Close-button handler for ExchangeDialog that only dismisses the dialog and runs no other action.
 */
package com.zalmenia.dialog;

import android.view.View;

class ExchangeDialogDismissListener implements View.OnClickListener {
    final ExchangeDialog dialog;

    ExchangeDialogDismissListener(ExchangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
