/*
 * Turns a successful order-confirm reply into an OrderCommitModel. The model pairs the decoded
 * confirm data with the activity's current detailModel, converted by CommonUtils.toInvestDetail.
 * It is passed to OrderCommitActivity as the "model" extra, together with "fromDebt" set to true.
 * A failed status shows the server message, and a network failure shows the generic error toast.
 */
package com.zalmenia.activity;

import android.content.Intent;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.OrderCommitModel;
import com.zalmenia.model.OrderConfirmModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.CommonUtils;

class DebtDetailsConfirmCallback implements HttpCallback {
	final DebtDetailsActivity activity;

	DebtDetailsConfirmCallback(DebtDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		activity.dismissLoading();
		if (DecodeJsonManage.isSuccess(result)) {
			OrderConfirmModel confirmModel = DecodeJsonManage
					.getOrderConfirmModel(result);

			OrderCommitModel orderCommitModel = new OrderCommitModel();

			orderCommitModel.setConfirmModel(confirmModel);
			orderCommitModel.setDetailModel(CommonUtils.toInvestDetail(
					activity.detailModel));

			activity.startActivity(new Intent(activity,OrderCommitActivity.class).putExtra(
							"model", orderCommitModel).putExtra("fromDebt",
							true));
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
