/*
 * Pull-to-refresh handler for the debt detail screen. Each pull calls requestDetail again, and the
 * layout argument is not used.
 */
package com.zalmenia.activity;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

class DebtDetailsRefreshListener implements PullToRefreshListener {
	final DebtDetailsActivity activity;

	DebtDetailsRefreshListener(DebtDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullToRefresh(PullToRefreshLayout layout) {
		activity.requestDetail();
	}
}
