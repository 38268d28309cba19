/*
 * Click listener for the share popup's cancel view; it closes the popup.
 */
package com.zalmenia.view;

import android.view.View;

class DismissShareClickListener implements View.OnClickListener {
    final SharePopupWindow popupWindow;

    DismissShareClickListener(SharePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        // 关闭窗口
        if (popupWindow.isShowing()) {
            // This runs only while the popup is showing, so a closed popup does not rerun
            // SharePopupWindow's alpha and dim-flag reset.
            popupWindow.dismiss();
        }
    }
}
