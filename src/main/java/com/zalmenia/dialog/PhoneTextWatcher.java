package com.zalmenia.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Watches the phone and real-name fields. All checks read the dialog's own fields, not the edited text.
 */
class PhoneTextWatcher implements TextWatcher {

	final PhoneInputDialog dialog;

	PhoneTextWatcher(PhoneInputDialog dialog) {
		this.dialog = dialog;
	}

	public void afterTextChanged(Editable editable) {
		// Confirm needs a trimmed phone of exactly 11 characters, a non-empty real name, and a
		// user id filled by the lookup.
		if (dialog.phoneInput.getText().toString().trim().length() == 11 
				&& !TextUtils.isEmpty(dialog.realNameInput.getText().toString())
				&& !TextUtils.isEmpty(dialog.userIdView.getText().toString())) {

			dialog.setConfirmEnabled(true);
		} else {
			dialog.setConfirmEnabled(false);
		}

		// Runs after the edit is applied, so the query uses the phone as it now stands.
		if (dialog.phoneInput.getText().toString().trim().length() == 11) {

			dialog.queryUserInfo();

		}
	}

	public void beforeTextChanged(CharSequence text, int start, int count,
			int after) {
	}

	public void onTextChanged(CharSequence text, int start, int before,
			int count) {

		// Checked in order: length first, then whether a lookup found a user.
		if (dialog.phoneInput.getText().toString().trim().length() != 11) {

			dialog.setMessage("请输入11位手机号码.");
			dialog.setConfirmEnabled(false);

		} else if (TextUtils.isEmpty(dialog.getUserId())) {

			dialog.setMessage("手机号不存在，请邀请对方手机注册或认证汇鑫通帐号.");
			dialog.setConfirmEnabled(false);

		} else {

			dialog.setMessage("");
			dialog.setConfirmEnabled(true);

		}

	}

}
