/*
 * Click handler that closes the QuantityDialog it was built with. That dialog attaches it to its
 * cancel button.
 */
package com.zalmenia.view;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final QuantityDialog dialog;

    DismissClickListener(QuantityDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
