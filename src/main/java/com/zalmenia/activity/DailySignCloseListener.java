/*
 * Dismisses DailySignActivity's loadingDialog when the clicked view is tapped, and does nothing
 * else.
 */
package com.zalmenia.activity;

import android.view.View;

class DailySignCloseListener implements View.OnClickListener {
	final DailySignActivity activity;

	DailySignCloseListener(DailySignActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.loadingDialog.dismiss();
	}
}
