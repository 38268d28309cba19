/*
 * Handles the auth button of AuthPromptDialog: it closes the dialog, then starts
 * AuthIdentificationActivity from the context the dialog keeps.
 */
package com.zalmenia.dialog;

import android.content.Intent;
import android.view.View;

import com.zalmenia.activity.AuthIdentificationActivity;

class AuthPromptClickListener implements View.OnClickListener {

	final AuthPromptDialog dialog;

	AuthPromptClickListener(AuthPromptDialog dialog) {
		this.dialog = dialog;
	}

	public void onClick(View view) {
		dialog.dismiss();
		dialog.context.startActivity(new Intent(dialog.context,
				AuthIdentificationActivity.class));
	}
}
