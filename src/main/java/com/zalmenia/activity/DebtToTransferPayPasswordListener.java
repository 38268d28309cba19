/*
 * Responds to the pay-password dialog of the transfer screen. A non-empty password starts the
 * transfer request, and an empty or null one shows a toast instead. The forgot action opens
 * ForgetPayPasswordActivity with the session's phone number as the "tel" extra.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.zalmenia.util.InputDialogListener;

class DebtToTransferPayPasswordListener implements InputDialogListener {
	final DebtToTransferActivity activity;

	DebtToTransferPayPasswordListener(DebtToTransferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onInput(String influxPwd) {
		if (!TextUtils.isEmpty(influxPwd)) {
			activity.requestTransfer(influxPwd);
		} else {
			activity.showToast("支付密码不能为空");
		}
	}

	@Override
	public void onForget() {
		String strTel = activity.userSession.getTel();
		// Only null is refused here. An empty phone string passes and still opens the recovery
		// screen.
		if (strTel != null) {
			activity.startActivity(new Intent(activity,
					ForgetPayPasswordActivity.class).putExtra("tel", strTel));
		} else {
			activity.showToast("手机号为空");
		}
	}

	@Override
	public void onConfirm() {
	}
}
