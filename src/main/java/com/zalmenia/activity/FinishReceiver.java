package com.zalmenia.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Closes the transfer's details once it has been bought (com.zalmenia.RECEIVER_FINISH).
 */
class FinishReceiver extends BroadcastReceiver {

	final DebtDetailsActivity activity;

	FinishReceiver(DebtDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.finish();
	}
}
