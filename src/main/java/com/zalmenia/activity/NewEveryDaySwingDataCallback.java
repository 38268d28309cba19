/*
 * Handles the reply to a shake draw on the NewEveryDaySwing screen. Both paths stop the loading
 * indicator and the shake animation. A success reply with a model updates the ticket and prize
 * counts and replaces any prize dialog with a new one. It pauses shake detection while the dialog
 * shows, and the dialog's listener turns detection back on.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.dialog.SwingPrizeDialog;
import com.zalmenia.net.HttpCallback;

class NewEveryDaySwingDataCallback implements HttpCallback {
	final NewEveryDaySwing swing;

	NewEveryDaySwingDataCallback(NewEveryDaySwing swing) {
	 this.swing = swing;
	}

	@Override
	public void onSuccess(String result) {
		this.swing.dismissLoading();
		this.swing.shakeImage.clearAnimation();
	if(DecodeJsonManage.isSuccess(result)) {
         this.swing.model = DecodeJsonManage.getSwingModelData(result,  this.swing.model);
		 if(this.swing.model != null) {
		  this.swing.ticketCount =  this.swing.model.getCountTimes();
		   this.swing.prizeCount =  this.swing.model.getZtqNum();
		    this.swing.refreshCounts();
		// The old dialog is cancelled first, so awardDialog only ever refers to the one dialog on
		// screen.
		if(this.swing.awardDialog != null) {
			this.swing.awardDialog.cancel();
		  }

			if(this.swing.shakeDetector != null) {
				this.swing.shakeDetector.unregister();
		 }

		  this.swing.awardDialog = new SwingPrizeDialog(this.swing.context,  this.swing.model);
		 this.swing.awardDialog.setCallback(new NewEveryDaySwingDialogListener(this));
	 this.swing.updateShakeImage(true);
		     this.swing.awardDialog.show();
		}
	} else {
	 this.swing.showToast(DecodeJsonManage.getErrorMsg(result));
	 }

	}

	@Override
	public void onFailure(String result, int code) {
	 this.swing.dismissLoading();
		 this.swing.shakeImage.clearAnimation();
	}
}
