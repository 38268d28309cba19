package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The next button of the second appointment step is enabled while an SMS code is typed.
 */
class AppointCodeInputWatcher implements TextWatcher {
	final AppointWithdrawStepTwoActivity activity;

	AppointCodeInputWatcher(AppointWithdrawStepTwoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.setNextEnabled(s.length() > 0);
	}
}
