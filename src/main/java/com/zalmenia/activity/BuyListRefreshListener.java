package com.zalmenia.activity;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

/**
 * Sends a pull-down refresh gesture to the owning BuyListActivity, which reloads from page 1
 * through loadData(1).
 */
class BuyListRefreshListener implements PullToRefreshListener {
	final BuyListActivity activity;
	
	BuyListRefreshListener(BuyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullToRefresh(PullToRefreshLayout pullToRefreshLayout) {
		activity.loadData(1);
	}
}
