/*
 * Shows a text-input dialog built from dialog_layout and wires its controls to an
 * InputDialogListener. The confirm button delivers the typed text, the cancel button calls
 * onConfirm, and the message text calls onForget. The views sit in static fields, so only the
 * latest dialog's views are held. On dismiss they are cleared only if they still belong to that
 * dialog.
 */
package com.zalmenia.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalmenia.R;

public class InputDialog {

	private static View dialogView;
	private static TextView titleView, messageView;
	private static Button confirmButton, cancelButton;
	static EditText inputEdit;
	private static RelativeLayout passwordLayout;
	private static RelativeLayout textLayout;

	/**
	 * Records the activity's finishing state. Nothing is shown for a finishing or null activity,
	 * or for a null title.
	 */
	private static boolean finishing = false;

	public static void show(Activity activity, CharSequence title, InputDialogListener listener) {
		if (activity != null) {
			finishing = activity.isFinishing();
			if (!finishing) {
				if (title != null) {
					showDialog(activity, listener, title);
				}
			}
		}
	}

	private static void showDialog(Context context, InputDialogListener listener, CharSequence titles) {
		// The cast holds because show only passes an Activity.
		dialogView = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_layout, null);
		final Dialog dialog = new AlertDialog.Builder(context).create();
		// Captures this dialog's view, so the dismiss callback of an older dialog leaves a newer
		// dialog's statics alone.
		final View shownView = dialogView;
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				clearViews(shownView);
			}
		});
		dialog.setCancelable(true);
		dialog.show();
		// setContentView is called after show() so the custom layout replaces the content
		// AlertDialog installs when it is created.
		dialog.setContentView(dialogView);

		titleView = (TextView) dialogView.findViewById(R.id.titleTv);
		titleView.setText(titles);

		messageView = (TextView) dialogView.findViewById(R.id.messageTv);
		confirmButton = (Button) dialogView.findViewById(R.id.confirmBtn);
		cancelButton = (Button) dialogView.findViewById(R.id.cancelBtn);
		passwordLayout = (RelativeLayout) dialogView.findViewById(R.id.passwordlayout);
		textLayout = (RelativeLayout) dialogView.findViewById(R.id.textLayout);
		inputEdit = (EditText) dialogView.findViewById(R.id.inputEdit);
		// Clearing these flags lets the soft keyboard open for inputEdit.
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		textLayout.setVisibility(View.VISIBLE);
		// Only the plain-text input area is shown; the password area stays hidden.
		passwordLayout.setVisibility(View.GONE);

		confirmButton.setOnClickListener(new InputClickListener(dialog, listener));
		cancelButton.setOnClickListener(new ConfirmClickListener(dialog, listener));
		messageView.setOnClickListener(new ForgetClickListener(listener));
	}

	private static void clearViews(View view) {
		// Identity check: fields are nulled only when the dismissed view is still the current one.
		if (dialogView == view) {
			dialogView = null;
			titleView = null;
			messageView = null;
			confirmButton = null;
			cancelButton = null;
			inputEdit = null;
			passwordLayout = null;
			textLayout = null;
		}
	}
}
