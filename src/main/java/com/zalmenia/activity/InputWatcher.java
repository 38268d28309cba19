/*
 * Passes the trimmed mobile number and code to TelIdSetActivity.updateButtonState whenever either
 * field changes.
 */
package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the submit button whenever the mobile or the code changes.
 */
class InputWatcher implements TextWatcher {
	final TelIdSetActivity activity;

	InputWatcher(TelIdSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Both fields are read from the activity rather than from s, so one watcher works
		// whichever input it is attached to.
		activity.updateButtonState(activity.mobileEdit.getText().toString().trim(), activity.codeEdit.getText().toString().trim());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
