/*
 * Receives the all/mine broadcasts for InstantRecordActivity's two actions and switches
 * SeckillListFragment between every item and only the current user's. It also records the mode, so
 * later SeckillCallback responses apply the same filter.
 */
package com.zalmenia.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalmenia.activity.InstantRecordActivity;

class StatusReceiver extends BroadcastReceiver {
	final SeckillListFragment owner;

	StatusReceiver(SeckillListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals(InstantRecordActivity.recordActionAll)) {
			// 103: all records, 102: only the current user's records
			owner.filterMode = 103;
			owner.filterByStatus("all");
		} else if (action.equals(InstantRecordActivity.recordActionMy)) {
			owner.filterMode = 102;
			owner.filterByStatus("my");
		}
	}
}
