/*
 * Click listener that shares through the popup with type 18, which SharePopupWindow.share maps to
 * its "qrcode" key.
 */
package com.zalmenia.view;

import android.view.View;

class ShareQrcodeClickListener implements View.OnClickListener {
    final SharePopupWindow popupWindow;

    ShareQrcodeClickListener(SharePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.share(18);
    }
}
