/*
 * Cancel-button handler for the update dialog. It closes the dialog, and only when a callback
 * exists does it save the no-remind choice from UpdateDialogHelper's static checkbox and call
 * onUpdateCancelled.
 */
package com.zalmenia.view;

import android.app.Dialog;
import android.view.View;

import com.zalmenia.util.UserSession;

class UpdateCancelClickListener implements View.OnClickListener {
    private final UpdateDialogCallback callback;
    private final Dialog dialog;
    private final String version;

    UpdateCancelClickListener(UpdateDialogCallback callback, Dialog dialog, String version) {
        this.callback = callback;
        this.dialog = dialog;
        this.version = version;
    }

    public void onClick(View view) {
        dialog.dismiss();
        if (callback != null) {
            // A checked box turns reminders off and records this version as ignored. An unchecked
            // box turns reminders back on and leaves the stored ignored version alone.
            if (UpdateDialogHelper.noRemindCheck.isChecked()) {
                // Uses UpdateDialogHelper's static activity and checkbox, which belong to the most
                // recently built dialog.
                UserSession.getInstance(UpdateDialogHelper.activity).setRemindUpdate(false);
                UserSession.getInstance(UpdateDialogHelper.activity).setIgnoredVersion(version);
            } else {
                UserSession.getInstance(UpdateDialogHelper.activity).setRemindUpdate(true);
            }
            callback.onUpdateCancelled();
        }
    }
}
