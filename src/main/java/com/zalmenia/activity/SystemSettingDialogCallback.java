/*
 * An update prompt callback for system settings. Confirming opens the app store through the
 * activity, and cancelling does nothing.
 */
package com.zalmenia.activity;

import com.zalmenia.view.UpdateDialogCallback;

class SystemSettingDialogCallback implements UpdateDialogCallback {

    final SystemSettingActivity activity;

    SystemSettingDialogCallback(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateConfirmed() {
        activity.openAppStore();

    }

    @Override
    public void onUpdateCancelled() {

    }
}
