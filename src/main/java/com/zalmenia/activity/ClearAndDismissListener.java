/*
 * A click handler in the avatar dialog that starts the camera through openCamera and then closes
 * avatarDialog.
 */
package com.zalmenia.activity;

import android.view.View;

class ClearAndDismissListener implements View.OnClickListener {

    final SettingMainActivity activity;

    ClearAndDismissListener(SettingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.openCamera();
        activity.avatarDialog.dismiss();

    }
}
