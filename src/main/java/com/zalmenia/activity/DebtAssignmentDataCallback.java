/*
 * Loads the debt-assignment reminder text. Any reply that parses builds the activity's
 * filterDialog from the map's zqzr_reminder value, without checking a success status. A network
 * failure shows the generic error toast.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.dialog.MessageDialog;
import com.zalmenia.model.DebtAssignmentMapModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.JsonUtil;

class DebtAssignmentDataCallback implements HttpCallback {
	final DebtAssignmentActvity activity;

	DebtAssignmentDataCallback(DebtAssignmentActvity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		activity.dismissLoading();
		// 初始化数据
		activity.mapModel = (DebtAssignmentMapModel) JsonUtil.fromJson(result,
				DebtAssignmentMapModel.class);
		// If parsing fails, filterDialog keeps whatever value it had before.
		if (activity.mapModel != null) {
			activity.filterDialog = new MessageDialog(activity,activity.mapModel.getMap().getZqzr_reminder().toString());
		}
	}

	@Override
	public void onFailure(String result, int code) {
		activity.dismissLoading();
		activity.showToast(activity.getString(R.string.wrong_notice));
	}
}
