package com.zalmenia.dialog;

import android.view.View;

/**
 * Cancel action of ConfirmDialog2: only dismisses, no callback runs.
 */
class ConfirmDialogDismissListener implements View.OnClickListener {
    final ConfirmDialog2 dialog;

    ConfirmDialogDismissListener(ConfirmDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
