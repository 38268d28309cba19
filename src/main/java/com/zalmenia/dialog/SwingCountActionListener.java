/*
 * Action-button handler for SwingCountDialog: passes the clicked view's ID to the dialog's
 * callback, if one is set, without dismissing.
 */
package com.zalmenia.dialog;

import android.view.View;

class SwingCountActionListener implements View.OnClickListener {
    final SwingCountDialog dialog;

    SwingCountActionListener(SwingCountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.callback != null) {
            dialog.callback.onSelect(v.getId());
        }
    }
}
