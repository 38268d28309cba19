/*
 * Whatever index is pressed in the brand dialog, the listener dismisses the dialog and then closes
 * WinningCarolBrandActivity.
 */
package com.zalmenia.activity;

import com.zalmenia.util.OnSelectListener;

class DialogSelectListener implements OnSelectListener {
    final CarolBrandDialogCallback callback;

    DialogSelectListener(CarolBrandDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSelect(int index) {
        callback.activity.loader.dismiss();
        callback.activity.closeActivity();
    }
}
