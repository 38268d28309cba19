/*
 * Pull-to-refresh handler for the transfer screen. Each pull calls loadDetails again, and the
 * layout argument is not used.
 */
package com.zalmenia.activity;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

class DebtToTransferRefreshListener implements PullToRefreshListener {
	final DebtToTransferActivity activity;

	DebtToTransferRefreshListener(DebtToTransferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullToRefresh(PullToRefreshLayout layout) {
		activity.loadDetails();
	}
}
