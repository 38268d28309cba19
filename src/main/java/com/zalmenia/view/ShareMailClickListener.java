/*
 * Click listener that shares through the popup with type 15, which SharePopupWindow.share maps to
 * its "mail" key.
 */
package com.zalmenia.view;

import android.view.View;

class ShareMailClickListener implements View.OnClickListener {
    final SharePopupWindow popupWindow;

    ShareMailClickListener(SharePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.share(15);
    }
}
