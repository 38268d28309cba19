/*
 * Back-button handler for SwingCountDialog: reports the button's view ID to the callback when one
 * is set; the dialog stays open.
 */
package com.zalmenia.dialog;

import android.view.View;

class SwingCountButtonListener implements View.OnClickListener {
    final SwingCountDialog dialog;

    SwingCountButtonListener(SwingCountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        if (dialog.callback != null) {
            dialog.callback.onSelect(v.getId());
        }

    }
}
