package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Editing the confirmation clears the error shown by validateInput and brings the password hint back.
 */
class ConfirmPasswordWatcher implements TextWatcher {
	final ForgetPasswdStepTwoActivity activity;

	ConfirmPasswordWatcher(ForgetPasswdStepTwoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.passwordTipText.setVisibility(View.GONE);
		activity.hintText.setVisibility(View.VISIBLE);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
