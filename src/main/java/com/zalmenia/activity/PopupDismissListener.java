/*
 * A click handler that only dismisses the settings screen's dialog field, which is separate from
 * avatarDialog.
 */
package com.zalmenia.activity;

import android.view.View;

class PopupDismissListener implements View.OnClickListener {

    final SettingMainActivity activity;

    PopupDismissListener(SettingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.dialog.dismiss();
    }
}
