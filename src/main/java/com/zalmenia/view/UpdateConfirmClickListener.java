/*
 * Confirm-button handler for the update dialog. It follows the cancel handler step by step but
 * ends with onUpdateConfirmed.
 */
package com.zalmenia.view;

import android.app.Dialog;
import android.view.View;

import com.zalmenia.util.UserSession;

class UpdateConfirmClickListener implements View.OnClickListener {
    private final UpdateDialogCallback callback;
    private final Dialog dialog;
    /**
     * Stored as the ignored version exactly as given, even when it is null or empty.
     */
    private final String version;

    UpdateConfirmClickListener(UpdateDialogCallback callback, Dialog dialog, String version) {
        this.callback = callback;
        this.dialog = dialog;
        this.version = version;
    }

    public void onClick(View view) {
        // With a null callback the button only closes the dialog, and no preference is written.
        dialog.dismiss();
        if (callback != null) {

            // The checkbox choice is saved on confirm too. A checked box records this version as
            // ignored and turns reminders off.
            if (UpdateDialogHelper.noRemindCheck.isChecked()) {
                UserSession.getInstance(UpdateDialogHelper.activity).setRemindUpdate(false);
                UserSession.getInstance(UpdateDialogHelper.activity).setIgnoredVersion(version);
            } else {
                UserSession.getInstance(UpdateDialogHelper.activity).setRemindUpdate(true);
            }
            callback.onUpdateConfirmed();
        }
    }
}
