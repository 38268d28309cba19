/*
 * Loads the account settings summary and fills the settings screen from it: the gesture-password
 * switch and row, and the phone, pay password and identity status texts. It also sets the
 * activity's needsRefresh flag, which GestureSwitchListener checks before acting on switch
 * changes. The flag becomes true only once a success reply with a model has been applied; every
 * other outcome clears it.
 */
package com.zalmenia.activity;

import android.view.View;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.SettingMainModel;
import com.zalmenia.net.HttpCallback;

class SettingMainLoadCallback implements HttpCallback {

    final SettingMainActivity activity;

    SettingMainLoadCallback(SettingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String jsonData) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(jsonData)) {
            SettingMainModel model = DecodeJsonManage.getSettingMainModel(jsonData);
            activity.settingModel = model;
            // The gesture flag arrives as a string. "1" checks the switch and shows the gesture
            // row, "0" unchecks it and hides the row, and any other value leaves both unchanged.
            if (activity.settingModel != null
                    && activity.settingModel.getMap().getIsGesturesPassword().equals("1")) {
                activity.gestureSwitch.setChecked(true);
                activity.gestureItem.setVisibility(View.VISIBLE);
            } else if (activity.settingModel != null
                    && activity.settingModel.getMap().getIsGesturesPassword().equals("0")) {
                activity.gestureSwitch.setChecked(false);
                activity.gestureItem.setVisibility(View.GONE);
            }
            // This check comes after the gesture block, so a null model only clears needsRefresh
            // and returns without touching the text views.
            if (model == null) {
                activity.needsRefresh = false;
                return;
            }
            if (model.getMap().isTel()) {
                activity.phoneText.setText(activity.getResources().getString(R.string.approved_hint));
            } else {
                activity.phoneText.setText(activity.getResources().getString(R.string.unapproved_hint));
            }
            if (model.getMap().isPayPwd()) {
                activity.payPwdText.setText(activity.getResources().getString(R.string.approved_hint));
            } else {
                activity.payPwdText.setText(activity.getResources().getString(R.string.setting_not_set));
            }
            if (model.getMap().isIdentityCard()) {
                activity.idText.setCompoundDrawables(null, null,
                        null, null);
                activity.idText.setText(model.getMap().getIdentityInfo());
                // When the identity audit status is anything other than passed, the audit status
                // text replaces the identity info set just above.
                if (!model.getMap().getIdentityAuditstatusE().equals("passed")) {
                    activity.idText.setText(model.getMap()
                            .getIdentityAuditstatus());
                }
            } else {
                activity.idText.setText(activity.getResources().getString(
                        R.string.unapproved_hint));
            }
            // Set last, after the setChecked calls above, so those programmatic switch changes
            // happen while the flag may still be false and are not handled as user actions.
            activity.needsRefresh = true;
        } else {
            activity.needsRefresh = false;

        }
    }

    @Override
    public void onFailure(String jsonData, int resultCode) {
        activity.dismissLoading();
        activity.needsRefresh = false;
    }
}
