/*
 * Click listener that shares through the popup with type 12, which SharePopupWindow.share maps to
 * its "sina_weibo" key.
 */
package com.zalmenia.view;

import android.view.View;

/**
 * 分享的具体操作
 */
class ShareWeiboClickListener implements View.OnClickListener {
    final SharePopupWindow popupWindow;

    ShareWeiboClickListener(SharePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.share(12);
    }
}
