/*
 * Passes each pull-to-refresh gesture from a PullToRefreshLayout to the owning
 * MyShareUserActivity, which reloads its data through loadData(false).
 */
package com.zalmenia.activity;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

class MyShareUserRefreshListener implements PullToRefreshListener {
	/**
	 * Activity given at construction; every pull calls back into it.
	 */
	final MyShareUserActivity activity;

	MyShareUserRefreshListener(MyShareUserActivity activity) {
	this.activity = activity;
	}

	@Override
	public void onPullToRefresh(PullToRefreshLayout layout) {
      this.activity.loadData(false);
    }
}
