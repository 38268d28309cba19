/*
 * Handles the debt detail request and stops both the loading indicator and the pull-to-refresh.
 * showResult gets 0 for any server reply and 1 for a network failure, so a failed status still
 * ends the refresh as a normal result. Only a success status stores the decoded detail and calls
 * bindDetail.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class DebtDetailsCallback implements HttpCallback {
	final DebtDetailsActivity activity;

	DebtDetailsCallback(DebtDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		activity.dismissLoading();
		activity.refreshLayout.showResult(0);
		if (DecodeJsonManage.isSuccess(result)) {
			activity.detailModel = DecodeJsonManage.getDebtDetail(result);
			activity.bindDetail();
		} else {
			activity.showToast(DecodeJsonManage.getErrorMsg(result));
		}
	}

	@Override
	public void onFailure(String result, int code) {
		activity.dismissLoading();
		activity.refreshLayout.showResult(1);
		activity.showToast(R.string.wrong_notice);
	}
}
