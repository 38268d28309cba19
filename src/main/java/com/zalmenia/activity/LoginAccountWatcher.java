/*
 * Watches the account field on the login screen. After each edit it enables the login button only
 * when the trimmed account and the password are both non-empty. It shows loadingLayout when the
 * session has flagged the typed account as needing verification.
 */
package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class LoginAccountWatcher implements TextWatcher {
	final LoginActivity activity;

	LoginAccountWatcher(LoginActivity activity) {
	this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
	// The password is tested untrimmed here, so a password of only spaces enables the button,
	// whereas LoginInputWatcher trims both fields.
	if(!TextUtils.isEmpty(this.activity.usernameEdit.getText().toString().trim()) && !TextUtils.isEmpty(this.activity.passwordEdit.getText().toString())) {
	LoginActivity.refreshLoginButton(this.activity, true);
		} else {
	LoginActivity.refreshLoginButton(this.activity, false);
	   }

		// The check runs on every edit, so typing an account that LoginCallback flagged after
		// three failures shows loadingLayout at once.
		if(this.activity.userSession.isNeedVerify(this.activity.usernameEdit.getText().toString().trim())) {
		this.activity.loadingLayout.setVisibility(View.VISIBLE);
	  } else {
	this.activity.loadingLayout.setVisibility(View.GONE);
		}

	}

	@Override
	public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence sequence, int start, int before, int count) {
	}
}
