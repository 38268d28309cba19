package com.zalmenia.activity;

import android.content.Intent;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.OrderCommitModel;
import com.zalmenia.net.HttpCallback;

/**
 * The server's confirmation of the amount (/confirmInvestVersion2.htm) opens the order screen with
 * it and the shown details; a user without a pay password is sent to the settings.
 */
class InvestDetailsOrderCallback implements HttpCallback {

	final InvestDetailsActivity activity;

	InvestDetailsOrderCallback(InvestDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String response) {
		activity.dismissLoading();
		if (DecodeJsonManage.isSuccess(response)) {
			OrderCommitModel model = new OrderCommitModel();
			model.setConfirmModel(DecodeJsonManage.getOrderConfirmModel(response));
			model.setDetailModel(activity.investDetail);
			activity.startActivity(new Intent(activity, OrderCommitActivity.class).putExtra("model", model)
					.putExtra("type", activity.type));
			return;
		}
		activity.showToast(DecodeJsonManage.getErrorMsg(response));
		if (!DecodeJsonManage.getErrorMsgData(response).isPayPwdSet()) {
			activity.startActivity(new Intent(activity, SettingMainActivity.class));
		}
	}

	@Override
	public void onFailure(String response, int statusCode) {
		activity.dismissLoading();
		activity.showToast(2131427459);
	}
}
