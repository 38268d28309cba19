/*
 * Background-image click handler for SwingPrizeDialog: reports that view's ID to the dialog's
 * callback when one is set, without closing.
 */
package com.zalmenia.dialog;

import android.view.View;

class SwingPrizeBackListener implements View.OnClickListener {
    final SwingPrizeDialog dialog;

    SwingPrizeBackListener(SwingPrizeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.callback != null) {
            dialog.callback.onSelect(v.getId());
        }
    }
}
