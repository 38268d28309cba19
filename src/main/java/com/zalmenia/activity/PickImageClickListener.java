/*
 * An avatar dialog click handler that launches the crop library's gallery picker through
 * Crop.pickImage and then closes the dialog. The chosen image is returned to the activity's result
 * handling.
 */
package com.zalmenia.activity;

import android.view.View;

import com.soundcloud.android.crop.Crop;

class PickImageClickListener implements View.OnClickListener {

    final SettingMainActivity activity;

    PickImageClickListener(SettingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // 选择图库
        Crop.pickImage(activity);
        activity.avatarDialog.dismiss();

    }
}
