/*
 * Re-checks the next button whenever a recovery input changes. It collects the trimmed name,
 * credential code and verification code into activity.inputValues and passes them to
 * setButtonState.
 */
package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextWatcher;

class ForgetPayPasswordInputWatcher implements TextWatcher {
	final ForgetPayPasswordActivity activity;

	ForgetPayPasswordInputWatcher(ForgetPayPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Because of the trimming, a field holding only spaces is passed on as an empty string.
		activity.inputValues = new String[] {
				activity.credentialNameInput.getText().toString().trim(),
				activity.credentialCodeInput.getText().toString().trim(),
				activity.verifyCodeInput.getText().toString().trim() };
		activity.setButtonState(activity.nextButton, activity.inputValues);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
