/*
 * Confirm-button handler: dismisses the dialog, then hands the text of InputDialog's static
 * inputEdit to onInput.
 */
package com.zalmenia.util;

import android.app.Dialog;
import android.view.View;

class InputClickListener implements View.OnClickListener {

	private final Dialog dialog;
	private final InputDialogListener listener;

	InputClickListener(Dialog dialog, final InputDialogListener listener) {
		this.dialog = dialog;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if (listener != null) {
			listener.onInput(InputDialog.inputEdit.getText().toString());
		}
	}
}
