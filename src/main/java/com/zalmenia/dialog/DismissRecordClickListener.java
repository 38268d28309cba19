/*
 * Handles AuthPromptDialog's cancel button: it closes the dialog and stores the current time in
 * milliseconds through UserSession as the last prompt time.
 */
package com.zalmenia.dialog;

import android.view.View;

import com.zalmenia.util.UserSession;

class DismissRecordClickListener implements View.OnClickListener {

	final AuthPromptDialog dialog;

	DismissRecordClickListener(AuthPromptDialog dialog) {
		this.dialog = dialog;
	}

	public void onClick(View view) {
		dialog.dismiss();

		UserSession.getInstance(dialog.context).saveAuthPromptTime(
				System.currentTimeMillis());
	}
}
