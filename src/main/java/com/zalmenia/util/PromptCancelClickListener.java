/*
 * Handles the left button of a two-button prompt by dismissing the dialog, then calling onCancel
 * if a callback was given. Dismissing does not fire the dialog's cancel listener, so onCancel runs
 * once per click.
 */
package com.zalmenia.util;

import android.app.Dialog;
import android.view.View;

class PromptCancelClickListener implements View.OnClickListener {

	private final Dialog dialog;
	private final PromptCallback callback;

	PromptCancelClickListener(final Dialog dialog, final PromptCallback callback) {
		this.dialog = dialog;
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if (null != callback) {
			callback.onCancel();
		}
	}

	
}
