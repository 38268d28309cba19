/*
 * Passes the current name and ID number to AuthIdentificationActivity.updateSubmitButton whenever
 * either field changes.
 */
package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the submit button whenever the name or the ID number changes.
 */
class IdentityInputWatcher implements TextWatcher {
	final AuthIdentificationActivity activity;

	IdentityInputWatcher(AuthIdentificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The name is trimmed but the ID number is passed as typed, so leading or trailing spaces
		// in it reach the check.
		activity.updateSubmitButton(activity.realNameEdit.getText().toString().trim(), activity.papersNumEdit.getText().toString());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
