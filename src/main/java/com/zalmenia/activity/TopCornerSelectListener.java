/*
 * Forwards a corner selection as an app-wide broadcast. Only the model id matters; index is
 * ignored.
 */
package com.zalmenia.activity;

import android.content.Intent;

import com.zalmenia.model.TopCornerModel;

/**
 * "所有人"/"我"：通知各等级的中奖名单切换显示
 */
class TopCornerSelectListener implements com.zalmenia.view.TopCornerSelectListener {
	final InstantRecordActivity activity;

	TopCornerSelectListener(InstantRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopCornerSelected(int index, TopCornerModel model) {
		// Any id other than "my", including null, sends the action for all records.
		activity.sendBroadcast(new Intent("my".equals(model.getId()) ? InstantRecordActivity.recordActionMy
				: InstantRecordActivity.recordActionAll));
	}
}
