/*
 * Click listener that shares through the popup with type 16, which SharePopupWindow.share maps to
 * its "qq_zone" key.
 */
package com.zalmenia.view;

import android.view.View;

class ShareQzoneClickListener implements View.OnClickListener {
    final SharePopupWindow popupWindow;

    ShareQzoneClickListener(SharePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.share(16);
    }
}
