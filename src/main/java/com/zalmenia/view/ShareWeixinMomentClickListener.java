/*
 * Click listener that shares through the popup with type 14, which SharePopupWindow.share maps to
 * its "weixin_moment" key.
 */
package com.zalmenia.view;

import android.view.View;

class ShareWeixinMomentClickListener implements View.OnClickListener {
    final SharePopupWindow popupWindow;

    ShareWeixinMomentClickListener(SharePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.share(14);
    }
}
