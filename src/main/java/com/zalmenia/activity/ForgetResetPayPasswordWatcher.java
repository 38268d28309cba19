/*
 * On each change of the new-password field, it refreshes the button state and maps the password's
 * strength grade to the progress bar.
 */
package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalmenia.util.PasswordStrength;

class ForgetResetPayPasswordWatcher implements TextWatcher {
	final ForgetResetPayPasswordActivity activity;

	ForgetResetPayPasswordWatcher(ForgetResetPayPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.updateButtonState();
		// 显示密码强度
		int grade = PasswordStrength.checkStrength(activity.newPasswordInput
				.getText().toString());
		// Grades 0 to 3 give 0, 40, 80 and 120, that is 4 times 0, 10, 20 and 30, the same values
		// as the login-password step-two watcher. Any other grade leaves the bar as it was.
		switch (grade) {
		case 0:
			activity.progressBar.setProgress(0);
			break;
		case 1:
			activity.progressBar.setProgress(4 * 10);
			break;
		case 2:
			activity.progressBar.setProgress(4 * 20);
			break;
		case 3:
			activity.progressBar.setProgress(4 * 30);
			break;
		default:
			break;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
