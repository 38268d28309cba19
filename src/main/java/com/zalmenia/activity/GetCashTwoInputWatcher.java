package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The confirm button of the second withdrawal step is enabled while an SMS code is typed.
 */
class GetCashTwoInputWatcher implements TextWatcher {
	final GetCashTwoActivity activity;

	GetCashTwoInputWatcher(GetCashTwoActivity activity) {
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
		activity.setConfirmEnabled(s.length() > 0);
	}
}
