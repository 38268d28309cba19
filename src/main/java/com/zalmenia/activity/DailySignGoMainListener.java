/*
 * Click handler for DailySignActivity that dismisses its loading dialog and opens MainActivity. It
 * then sends two broadcasts through the activity's broadcastManager, each with its own action, one
 * carrying type 2 and the other type 1.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.view.View;

class DailySignGoMainListener implements View.OnClickListener {
	final DailySignActivity activity;

	DailySignGoMainListener(DailySignActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
			activity.loadingDialog.dismiss();
			activity.startActivity(new Intent(activity, MainActivity.class));
			activity.broadcastManager.sendBroadcast(new Intent(
					"com.zalmenia.RECEIVER_ISFORCHECKTAB").putExtra("type", 2));
			activity.broadcastManager.sendBroadcast(new Intent(
					"com.zalmenia.RECEIVER_ISFORCHECKTAB_INVEST").putExtra(
					"type", 1));
	}
}
