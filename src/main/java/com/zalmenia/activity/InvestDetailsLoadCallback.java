/*
 * Ends InvestDetailsActivity's pull-to-refresh with result 0 or 1. On a successful reply it
 * replaces investDetail and calls refreshView.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

/**
 * The product's details (/itemStatic.htm) replace the shown model and redraw the screen.
 */
class InvestDetailsLoadCallback implements HttpCallback {

	final InvestDetailsActivity activity;

	InvestDetailsLoadCallback(InvestDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String response) {
		// The refresh indicator closes before the reply is checked, so a server error still ends
		// it.
		activity.refreshLayout.showResult(0);
		if (DecodeJsonManage.isSuccess(response)) {
			activity.investDetail = DecodeJsonManage.getInvestDetail(response);
			activity.refreshView();
		} else {
			activity.showToast(DecodeJsonManage.getErrorMsg(response));
		}
	}

	@Override
	public void onFailure(String response, int statusCode) {
		activity.refreshLayout.showResult(1);
		activity.showToast(2131427459);
	}
}
