package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Every change of the amount recomputes the expected profit and the red packet deduction.
 */
class InvestDetailsAmountWatcher implements TextWatcher {

	final InvestDetailsActivity activity;

	InvestDetailsAmountWatcher(InvestDetailsActivity activity) {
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
		activity.updateProfit();
	}
}
