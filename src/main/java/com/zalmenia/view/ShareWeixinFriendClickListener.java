/*
 * Click listener that shares through the popup with type 13, which SharePopupWindow.share maps to
 * its "weixin_friend" key.
 */
package com.zalmenia.view;

import android.view.View;

class ShareWeixinFriendClickListener implements View.OnClickListener {
    final SharePopupWindow popupWindow;

    ShareWeixinFriendClickListener(SharePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.share(13);
    }
}
