/*
 * Watches the amount box of RongGoInvestActivity and unticks its agreeCheckBox once the text
 * becomes empty; other edits leave the box as it is.
 */
package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Clearing the amount also clears the "fill the largest amount" box.
 */
class AmountTextWatcher implements TextWatcher {

	final RongGoInvestActivity activity;

	AmountTextWatcher(RongGoInvestActivity activity) {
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
		// This runs after the edit has been applied, so deleting the last character counts as
		// emptying the box.
		if (s.length() == 0) {
			activity.agreeCheckBox.setChecked(false);
		}
	}
}
