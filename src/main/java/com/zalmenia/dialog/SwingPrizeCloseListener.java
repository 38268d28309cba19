/*
 * Close-button handler for SwingPrizeDialog: passes the button's view ID to the callback when set;
 * the callback decides whether to dismiss.
 */
package com.zalmenia.dialog;

import android.view.View;

class SwingPrizeCloseListener implements View.OnClickListener {
    final SwingPrizeDialog dialog;

    SwingPrizeCloseListener(SwingPrizeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.callback != null) {
            dialog.callback.onSelect(v.getId());
        }
    }
}
