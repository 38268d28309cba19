/*
 * Forwards a pull-to-refresh gesture to GetcashListFragment as a refresh request (code 1), which
 * restarts loading from page one.
 */
package com.zalmenia.fragment;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

class CashRefreshListener implements PullToRefreshListener {
	final GetcashListFragment owner;

	CashRefreshListener(GetcashListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onPullToRefresh(PullToRefreshLayout layout) {
		owner.loadRecords(1);
	}

}
