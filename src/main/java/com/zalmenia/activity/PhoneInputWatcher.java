/*
 * Runs the same test as CodeInputWatcher on each edit. The active background needs both mobileEdit
 * and codeEdit to be non-empty, so clearing either field grays nextButton. Every edit also hides
 * mobileErrorText.
 */
package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zalmenia.R;

class PhoneInputWatcher implements TextWatcher {
	final ForgetPasswdStepOneActivity activity;

	PhoneInputWatcher(ForgetPasswdStepOneActivity activity){
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (activity.mobileEdit.length() > 0 && activity.codeEdit.length() > 0) {
			activity.nextButton.setBackgroundResource(R.drawable.login_btn_selector);
		} else {
			activity.nextButton.setBackgroundResource(R.drawable.login_gray_btn);
		}
		activity.mobileErrorText.setVisibility(View.GONE);
	}
}
