/*
 * Handles a button press in WinningDetailsActivity's dialog. The dialog is dismissed first. Only
 * the confirm button passes the dialog's user id and real name to giveCommodity; any other id does
 * nothing more.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.util.OnSelectListener;

class DialogItemListener implements OnSelectListener {
    final WinningDetailsActivity activity;

    DialogItemListener(WinningDetailsActivity winningDetailsActivity) {
        this.activity = winningDetailsActivity;
    }

    @Override
    public void onSelect(int index) {
        activity.dialog.dismiss();
        switch (index) {
            case R.id.confirm:
                activity.giveCommodity(activity.dialog.getUserId(), activity.dialog.getRealName());
                break;

            default:
                break;
        }
    }
}
