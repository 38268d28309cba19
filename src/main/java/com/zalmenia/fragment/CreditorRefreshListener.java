/*
 * Pull-to-refresh handler for CreditorListFragment. Each pull calls loadPage(1), a reset load that
 * starts again from page 1.
 */
package com.zalmenia.fragment;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

	class CreditorRefreshListener implements PullToRefreshListener {

		final CreditorListFragment fragment;

		CreditorRefreshListener(CreditorListFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onPullToRefresh(PullToRefreshLayout layout) {
			fragment.loadPage(1);
		}
	}
