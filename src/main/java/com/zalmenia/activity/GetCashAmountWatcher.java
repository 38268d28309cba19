/*
 * Watches the withdrawal amount field. After each edit it enables the next button only when the
 * text is non-empty, and it recomputes the fee shown in balanceView.
 */
package com.zalmenia.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalmenia.R;
import com.zalmenia.util.EventTracker;
import com.zalmenia.util.MoneyFormat;

class GetCashAmountWatcher implements TextWatcher {
	final GetCashOneActivity activity;

	GetCashAmountWatcher(GetCashOneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	/**
	 * 监听金额输入框
	 */
	@Override
	public void afterTextChanged(Editable s) {

		if (!s.toString().equals("")) {
			EventTracker.logEvent("et_money", "et_money true");
			activity.nextButton.setEnabled(true);
			activity.nextButton.setBackgroundResource(R.drawable.selector_button_blue);
		} else {
			EventTracker.logEvent("et_money", "et_money false");
			activity.nextButton.setEnabled(false);
			activity.nextButton.setBackgroundResource(2130837580);
		}

		// Only the part of the input above yetAmount is charged. That difference and the rate
		// parsed from getWithdrawals go to scaleAmount. Any exception while parsing or computing
		// shows 0.00.
		try {
			double feerate = Double.parseDouble(activity.cashModel.getWithdrawals());
			Long inputAmount = MoneyFormat.parseAmount(activity.amountInput.getInputText());
			Long yetAmount = MoneyFormat.parseAmount(activity.cashModel.getYetAmount());
			Long freeAmount = inputAmount - yetAmount;
			Long fee = 0L;
			// When the input does not exceed yetAmount, the fee stays 0.
			if (freeAmount > 0) {
				fee = GetCashOneActivity.scaleAmount(freeAmount,feerate, "");
			}
			// The fee is divided by 100, so 250 shows as "2.5". Only a zero result is rewritten
			// from "0.0" to "0.00"; other values keep Double's own formatting.
			String cashActual = String.valueOf(fee / 100.0);
			cashActual = cashActual.equals("0.0") ? "0.00" : cashActual;
			activity.balanceView.setText(cashActual + "");
		} catch (Exception e) {
			activity.balanceView.setText("0.00");
		}
	}

}
