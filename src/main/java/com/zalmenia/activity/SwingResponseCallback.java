/*
 * Handles the shake-result reply for EveryDaySwing, and every reply stops the shake animation. On
 * success getSwingModelData fills shakeResult, and chances, prizeLevel and the count view are
 * refreshed from it. Any earlier PrizeDialog is then cancelled and the sensor unregistered while
 * the prize shows. A new PrizeDialog opens with SwingResultDialogListener, which registers the
 * sensor again.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.dialog.PrizeDialog;
import com.zalmenia.net.HttpCallback;

class SwingResponseCallback implements HttpCallback {
	final EveryDaySwing activity;

	SwingResponseCallback(EveryDaySwing activity){
		this.activity = activity;
	}

	@Override
	public void onSuccess(String resultString) {
		activity.dismissLoading();
		activity.shakeImage.clearAnimation();
		if (DecodeJsonManage.isSuccess(resultString)) {
			activity.shakeResult = DecodeJsonManage.getSwingModelData(
					resultString, activity.shakeResult);
			if (activity.shakeResult != null) {
				activity.chances = activity.shakeResult.getCountTimes();
				activity.prizeLevel = activity.shakeResult.getZtqNum();
				activity.updateCountView();
				if (activity.animDialog != null) {
					activity.animDialog.cancel();
				}
				if (activity.shakeSensor != null) {
					activity.shakeSensor.unregister();
				}
				activity.animDialog = new PrizeDialog(activity.context, activity.shakeResult);
				activity.animDialog.setListener(new SwingResultDialogListener(this));
				activity.animDialog.show();
			}
		}else {
			activity.showToast(DecodeJsonManage.getErrorMsg(resultString));
		}
	}
	
	@Override
	public void onFailure(String paramString, int paramInt) {
		activity.dismissLoading();
		activity.shakeImage.clearAnimation();
	}
	
}
