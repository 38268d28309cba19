package com.zalmenia.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reloads the transfer list from page 1 when a transfer order has been placed
 * (com.zalmenia.RECEIVER_REFRESH).
 */
class InvestPageReceiver extends BroadcastReceiver {

	final InvestPageFragment fragment;

	InvestPageReceiver(InvestPageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		InvestPageFragment.requestDebts(fragment, 1);
	}
}
