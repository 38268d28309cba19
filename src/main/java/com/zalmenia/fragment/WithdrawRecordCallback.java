/*
 * Applies one appointment and withdraw record page response to AppointWithdrawRecordFragment,
 * clearing the loading and refresh state first. A successful reply clears the list for a reset
 * load and lets DecodeJsonManage add the parsed records. It then tells updateHeader whether the
 * list is empty, refreshes the adapter, sets load-more and advances page. Error replies toast the
 * server's message, and transport failures toast the generic error and restore the earlier page.
 */
package com.zalmenia.fragment;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

	class WithdrawRecordCallback implements HttpCallback {

		final AppointWithdrawRecordFragment fragment;
		private final int loadType;
		private final int pageBefore;

		WithdrawRecordCallback(AppointWithdrawRecordFragment fragment, int loadType, int pageBefore) {
			this.fragment = fragment;
			this.loadType = loadType;
			this.pageBefore = pageBefore;
		}

		@Override
		public void onSuccess(String response) {
			fragment.dismissLoading();
			fragment.listView.resetFooter();
			fragment.refreshLayout.showResult(0);

			if (DecodeJsonManage.isSuccess(response)) {
				if (loadType == 1) {
					fragment.records.clear();
				}
				fragment.records = DecodeJsonManage.getAppointWithdrawRecord(response, fragment.records);
				fragment.updateHeader(fragment.records.size() == 0);
				fragment.adapter.notifyDataSetChanged();
				if (DecodeJsonManage.isHasNextPage(response)) {
					fragment.listView.setIscloseload(false);
				} else {
					fragment.listView.setIscloseload(true);
				}
				// After a reset load, page goes from 1 to 2.
				fragment.page++;
			} else {
				fragment.showToast(DecodeJsonManage.getErrorMsg(response));
			}
		}

		@Override
		public void onFailure(String response, int statusCode) {
			fragment.dismissLoading();
			fragment.listView.resetFooter();
			fragment.refreshLayout.showResult(1);
			fragment.showToast(fragment.getContext().getString(R.string.server_error));
			// The rows shown stay, so load-more goes on from the page they reached.
			fragment.page = pageBefore;

		}

	}
