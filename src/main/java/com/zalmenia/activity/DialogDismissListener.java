/*
 * A click handler that only closes the settings screen's avatarDialog and takes no other action.
 */
package com.zalmenia.activity;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    final SettingMainActivity activity;

    DialogDismissListener(SettingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.avatarDialog.dismiss();
    }
}
