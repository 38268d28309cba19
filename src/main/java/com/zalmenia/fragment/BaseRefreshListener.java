/*
 * Pull-to-refresh handler for the appointment and withdraw record list. Each pull calls the owning
 * fragment's loadRecords with load type 1.
 */
package com.zalmenia.fragment;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

	class BaseRefreshListener implements PullToRefreshListener {

		final AppointWithdrawRecordFragment fragment;

		BaseRefreshListener(AppointWithdrawRecordFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onPullToRefresh(PullToRefreshLayout layout) {
			fragment.loadRecords(1);

		}
	}
