package com.zalmenia.dialog;

import android.view.View;

/**
 * Cancel action of SimpleConfirmDialog: only dismisses, no callback runs.
 */
class ConfirmDialogDismissListener implements View.OnClickListener {
    final SimpleConfirmDialog dialog;

    ConfirmDialogDismissListener(SimpleConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
