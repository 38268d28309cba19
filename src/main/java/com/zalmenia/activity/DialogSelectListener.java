package com.zalmenia.activity;

import com.zalmenia.util.OnSelectListener;

/**
 * Closes both the dialog and the activity.
 */
class DialogSelectListener implements OnSelectListener {
    final CarolBrandDialogCallback activity;

    DialogSelectListener(CarolBrandDialogCallback callback) {
        this.activity = callback;
    }

    @Override
    public void onSelect(int index) {
        // Any index closes the dialog and then the activity.
        activity.activity.loader.dismiss();
        activity.activity.closeActivity();
    }
}
