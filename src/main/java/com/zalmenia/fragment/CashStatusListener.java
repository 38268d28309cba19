/*
 * Stores a status filter reported by the hosting activity in the fragment and reloads its records
 * from page one.
 */
package com.zalmenia.fragment;

import com.zalmenia.activity.GetcashListFlagCallback;

class CashStatusListener implements GetcashListFlagCallback {
	final GetcashListFragment owner;

	CashStatusListener(GetcashListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onFlagChanged(int position, final String title) {
		owner.status = title;
    	owner.loadRecords(1);
	}
}
