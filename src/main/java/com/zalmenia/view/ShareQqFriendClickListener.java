/*
 * Click listener that shares through the popup with type 17, which SharePopupWindow.share maps to
 * its "qq_friend" key.
 */
package com.zalmenia.view;

import android.view.View;

class ShareQqFriendClickListener implements View.OnClickListener {
    final SharePopupWindow popupWindow;

    ShareQqFriendClickListener(SharePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.share(17);
    }
}
