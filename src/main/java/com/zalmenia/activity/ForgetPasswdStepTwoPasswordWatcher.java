/*
 * Maps the strength grade of the new password to the activity's progress bar on each text change.
 * It reads the field itself rather than the changed text passed in.
 */
package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalmenia.util.PasswordStrength;

class ForgetPasswdStepTwoPasswordWatcher implements TextWatcher {
	final ForgetPasswdStepTwoActivity activity;

	ForgetPasswdStepTwoPasswordWatcher(ForgetPasswdStepTwoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		int grade = PasswordStrength.checkStrength(activity.passwordEdit
				.getText().toString());
		// Grades 0 to 3 give 0, 40, 80 and 120, a step of 40 per grade. Any other grade leaves the
		// bar unchanged.
		switch (grade) {
		case 0:
			activity.progressBar.setProgress(0);
			break;
		case 1:
			activity.progressBar.setProgress(40);
			break;
		case 2:
			activity.progressBar.setProgress(80);
			break;
		case 3:
			activity.progressBar.setProgress(120);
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
