/*
 * Close-image handler for SwingCountDialog: reports the image's view ID to the callback, if any,
 * and leaves closing to the callback.
 */
package com.zalmenia.dialog;

import android.view.View;

class SwingCountImageListener implements View.OnClickListener {
    final SwingCountDialog dialog;

    SwingCountImageListener(SwingCountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.callback != null) {
            dialog.callback.onSelect(v.getId());
        }
    }
}
