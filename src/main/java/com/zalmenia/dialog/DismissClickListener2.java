package com.zalmenia.dialog;

import android.view.View;

/**
 * Close button of ExchangeResultDialog; it only dismisses, nothing else.
 */
class DismissClickListener2 implements View.OnClickListener {
    final ExchangeResultDialog dialog;

    DismissClickListener2(ExchangeResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
