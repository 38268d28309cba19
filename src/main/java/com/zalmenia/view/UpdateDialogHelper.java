/*
 * Builds and shows an update prompt from dialog_update, fills in version, size and message text,
 * and wires confirm and cancel to handlers that save the no-remind choice and report to the
 * callback. State lives in static fields: the handlers later read activity and noRemindCheck, so a
 * newer dialog replaces what an older dialog's buttons see. hideButtons, set in advance through
 * setHideButtons, leaves only the confirm button showing.
 */
package com.zalmenia.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zalmenia.R;

public class UpdateDialogHelper {
    private static boolean hideButtons = false;
    private static TextView messageView;
    private static TextView latestVersionView;
    private static TextView sizeView;
    private static Button confirmButton;
    private static Button cancelButton;
    private static View contentView;

    static Activity activity;
    static CheckBox noRemindCheck;


    private static boolean finishing = false;

    public static void showUpdateDialog(Activity parent, String latestVersion, String size, String message, UpdateDialogCallback callback) {
        // A null parent, a finishing activity or a null message each return without showing
        // anything.
        if (parent == null)
            return;
        activity = parent;
        finishing = parent.isFinishing();

        if (finishing)
            return;

        if (message == null)
            return;

        buildDialog(latestVersion, size, message, callback);
    }

    private static void buildDialog(String latestVersion, String size, String message, UpdateDialogCallback callback) {
        contentView = activity.getLayoutInflater().inflate(R.layout.dialog_update, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        // Not cancelable, so back presses and outside touches do not close it. Only the two
        // buttons do.
        dialog.setCancelable(false);
        dialog.show();
        // Set after show(), because AlertDialog installs its own content while first being shown
        // and would replace a layout set earlier.
        dialog.setContentView(contentView);

        confirmButton = (Button) contentView.findViewById(R.id.btn_confirm);
        cancelButton = (Button) contentView.findViewById(R.id.btn_cancel);
        latestVersionView = (TextView) contentView.findViewById(R.id.version);
        sizeView = (TextView) contentView.findViewById(R.id.size);
        messageView = (TextView) contentView.findViewById(R.id.message);
        noRemindCheck = (CheckBox) contentView.findViewById(R.id.cb_no_remind);


        // For example, version "2.1" shows the label followed by 2.1. A null or empty value hides
        // the line.
        if (latestVersion != null && latestVersion.length() > 0) {
            latestVersionView.setText("最新版本：");
            latestVersionView.append(latestVersion);
        } else {
            latestVersionView.setVisibility(View.GONE);
        }

        if (size != null && size.length() > 0) {
            sizeView.setText("新版本大小：");
            sizeView.append(size);
        } else {
            sizeView.setVisibility(View.GONE);
        }

        messageView.setText(message);
        if (hideButtons) {
            cancelButton.setVisibility(View.GONE);
            noRemindCheck.setVisibility(View.GONE);
            // Unchecking the box as it is hidden means the confirm handler turns reminders back
            // on.
            noRemindCheck.setChecked(false);
        }

        // Both handlers receive latestVersion, so a checked box can record it as ignored.
        confirmButton.setOnClickListener(new UpdateConfirmClickListener(callback, dialog, latestVersion));
        cancelButton.setOnClickListener(new UpdateCancelClickListener(callback, dialog, latestVersion));
    }

    public static void setHideButtons(boolean hideButtons) {
        UpdateDialogHelper.hideButtons = hideButtons;
    }
}
