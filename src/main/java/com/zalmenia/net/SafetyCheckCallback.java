/*
 * Handles the safety query result for IdentityVerifier. It dismisses the loading dialog, then on
 * success shows a four-step dialog and checks the identity audit status; pending or rejected
 * accounts get only a prompt. Otherwise the phone, ID card, bank and pay password flags mark
 * finished steps. When all four hold, it routes to the requested screen; otherwise the dialog's
 * next step opens the first missing one. Failed or unsuccessful replies show a toast on the
 * activity, which must be a BaseFragmentActivity.
 */
package com.zalmenia.net;

import android.app.Activity;
import android.os.Bundle;

import com.zalmenia.R;
import com.zalmenia.base.BaseFragmentActivity;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.UserConfirmInfoModel;
import com.zalmenia.util.PromptDialog;
import com.zalmenia.view.LoadingDialogHelper;
import com.zalmenia.view.StepDialog;

/*
 * 安全中心的请求结果处理
 */
class SafetyCheckCallback implements HttpCallback {

	private final Activity activity;
	private final int type;

	SafetyCheckCallback(final Activity activity,int type) {
		this.activity = activity;
		this.type = type;
	}
	@Override
	public void onSuccess(String res) {
		LoadingDialogHelper.dismissLoading();

		final boolean success = DecodeJsonManage.isSuccess(res);

		StepDialog dialog = new StepDialog(activity);
		dialog.showSteps(1, 2, 3, 4);
		if (success) {
			UserConfirmInfoModel userModel = DecodeJsonManage
					.getUserConfirmInfo(res);
			if (userModel.getIdentityAuditstatusE().equals("notAudit")) {
				PromptDialog.showPrompt(activity,
						"您的身份认证已提交成功，正在审核中...\n如需帮助，请联系客服400-555-0100", null,
						"确定", -1, null);
			} else if (userModel.getIdentityAuditstatusE().equals("notPassed")
					|| userModel.getIdentityAuditstatusE().equals("ban")) {
				PromptDialog.showPrompt(activity,
						"对不起，您的身份认证审核未通过！\n请联系客服400-555-0100", null,
						"确定", -1, null);
			} else {
				boolean isTel = userModel.isTel();
				boolean isId = userModel.isIdentityCard();
				boolean isBank = userModel.isBankAuth();
				boolean isPwd = userModel.isPayPwd();
				// Type 1 is recharge, which here needs only the ID card check, so the other three
				// count as done.
				if (type == 1) {
					isPwd = true;
					isBank = true;
					isTel = true;
				}
				// 标记用户已完善的信息
				if (isTel) {
					dialog.markDone(new int[]{1});
				}
				if (isId) {
					dialog.markDone(new int[]{2});
				}
				if (isBank) {
					dialog.markDone(new int[]{3});
				}
				if (isPwd) {
					dialog.markDone(new int[]{4});
				}
				if (type == 1) {
					dialog.finishSteps();
				}
				// 如果用户四个信息都填写了，则直接到页面 否则跳转到下一步列表页
				if (isTel && isPwd && isId && isBank) { // 去进行对应的操作任务
					IdentityVerifier.routeToStep(activity, type);
				}else {//如果没有完善的 进入第一个需要完善的流程
					Bundle extras = new Bundle();
					extras.putBoolean("isTel", isTel);
					extras.putBoolean("isId", isId);
					extras.putBoolean("isBank", isBank);
					extras.putBoolean("isPwd", isPwd);
					extras.putBoolean("isFromCheckUserInfo", true);
					// The flags travel in the bundle so VerifyRouteCallback can pick the first
					// missing step and forward them to that screen.
					dialog.setNextStepCallback(new VerifyRouteCallback(activity,extras));
				}
			}

		} else {
			((BaseFragmentActivity) activity).showToast(DecodeJsonManage
					.getErrorMsg(res));
		}
	}

	@Override
	public void onFailure(String msg, int is) {
		LoadingDialogHelper.dismissLoading();
		((BaseFragmentActivity) activity).showToast(R.string.internet);
	}
}
