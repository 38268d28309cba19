/*
 * Handles the answer to the update dialog. Confirming opens the app store and, when the model
 * marks the update as mandatory, then exits the app. Cancelling does nothing.
 */
package com.zalmenia.activity;

import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.model.UpdateModel;
import com.zalmenia.view.UpdateDialogCallback;

class UpdateDialogListener implements UpdateDialogCallback {
	private final UpdateModel model;
	final MainActivity activity;

	UpdateDialogListener(MainActivity activity, UpdateModel model) {
	this.activity = activity;
      this.model = model;
 }

	@Override
	public void onUpdateConfirmed() {
	 this.activity.openAppStore();
		if(this.model.isMust()) {
	   ZalmeniaAppliction.getInstance().exitApp();
  }

	}

	@Override
	public void onUpdateCancelled() {
	}
}
