/*
 * Pull-to-refresh handler for DiscoverFragment. Each pull re-requests the list in the current mode
 * with REFRESH_PULL, so no loading dialog is shown.
 */
package com.zalmenia.fragment;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

	class DiscoverRefreshListener implements PullToRefreshListener {

		final DiscoverFragment fragment;

		DiscoverRefreshListener(DiscoverFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onPullToRefresh(PullToRefreshLayout layout) {
			fragment.requestDiscover(fragment.REFRESH_PULL, fragment.mode);
		}
	}
