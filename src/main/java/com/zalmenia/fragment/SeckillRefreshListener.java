/*
 * Forwards a pull-to-refresh gesture to SeckillListFragment.loadSeckillList, which fetches the
 * whole list again without showing the loading dialog.
 */
package com.zalmenia.fragment;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

class SeckillRefreshListener implements PullToRefreshListener {
	final SeckillListFragment owner;

	SeckillRefreshListener(SeckillListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onPullToRefresh(PullToRefreshLayout layout) {
		// 101: pull-to-refresh request
		owner.loadSeckillList(101);
	}
}
