/*
 * Forwards each pull-down on InvestDetailsActivity's refresh layout to loadItemDetail, which
 * reloads the product's details.
 */
package com.zalmenia.activity;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

/**
 * Pull-down refresh reloads the product's details.
 */
class InvestDetailsRefreshListener implements PullToRefreshListener {

	final InvestDetailsActivity activity;

	InvestDetailsRefreshListener(InvestDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullToRefresh(PullToRefreshLayout layout) {
		activity.loadItemDetail();
	}
}
