/*
 * Completes a transfer-screen request. A success status only navigates back through goBack. A
 * failed status shows the server message and a network failure shows the generic error toast, and
 * both leave the user on the screen.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class DebtToTransferReloadCallback implements HttpCallback {
	final DebtToTransferActivity activity;

	DebtToTransferReloadCallback(DebtToTransferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		activity.dismissLoading();
		if (DecodeJsonManage.isSuccess(result)) {
			activity.goBack();
		} else {
			activity.showToast(DecodeJsonManage.getErrorMsg(result));
		}
	}

	@Override
	public void onFailure(String result, int code) {
		activity.dismissLoading();
		activity.showToast(R.string.wrong_notice);
	}
}
