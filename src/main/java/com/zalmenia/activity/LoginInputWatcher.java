/*
 * Keeps the login button in step with the form. After any edit to a watched field, the button is
 * enabled only when the account and password are both non-empty after trimming, so a password of
 * only spaces keeps it disabled.
 */
package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class LoginInputWatcher implements TextWatcher {
	final LoginActivity activity;

	LoginInputWatcher(LoginActivity activity) {
	 this.activity = activity;
	   }

	@Override
	public void afterTextChanged(Editable editable) {
	if(!TextUtils.isEmpty(this.activity.usernameEdit.getText().toString().trim()) && !TextUtils.isEmpty(this.activity.passwordEdit.getText().toString().trim())) {
		  LoginActivity.refreshLoginButton(this.activity, true);
		} else {
	LoginActivity.refreshLoginButton(this.activity, false);
		   }

	}

	@Override
	public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence sequence, int start, int before, int count) {
	}
}
