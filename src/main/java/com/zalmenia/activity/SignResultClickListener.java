/*
 * Click handler for the sign result popup: it asks DailySignActivity for sign page 2, then
 * dismisses sharePopup.
 */
package com.zalmenia.activity;

import android.view.View;

class SignResultClickListener implements View.OnClickListener {
	final DailySignCallback callback;

	SignResultClickListener(DailySignCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		callback.activity.requestSignPage(2);
		callback.activity.sharePopup.dismiss();
	}

}
