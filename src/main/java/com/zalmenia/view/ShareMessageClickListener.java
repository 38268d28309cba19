/*
 * Click listener that shares through the popup with type 11, which SharePopupWindow.share maps to
 * its "mobile_message" key.
 */
package com.zalmenia.view;

import android.view.View;

class ShareMessageClickListener implements View.OnClickListener {
    final SharePopupWindow popupWindow;

    ShareMessageClickListener(SharePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.share(11);
    }
}
