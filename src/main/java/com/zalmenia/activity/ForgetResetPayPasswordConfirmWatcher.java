/*
 * Calls ForgetResetPayPasswordActivity.updateButtonState on each change of the confirmation field;
 * the activity reads the inputs itself, so the changed text is not passed.
 */
package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the submit button whenever the confirmation changes.
 */
class ForgetResetPayPasswordConfirmWatcher implements TextWatcher {
	final ForgetResetPayPasswordActivity activity;

	ForgetResetPayPasswordConfirmWatcher(ForgetResetPayPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.updateButtonState();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
