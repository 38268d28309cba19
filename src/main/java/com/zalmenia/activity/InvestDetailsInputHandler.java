package com.zalmenia.activity;

import android.os.Handler;

/**
 * The details screen's handler for work posted back from the amount input.
 */
class InvestDetailsInputHandler extends Handler {

	final InvestDetailsActivity activity;

	InvestDetailsInputHandler(InvestDetailsActivity activity) {
		this.activity = activity;
	}
}
