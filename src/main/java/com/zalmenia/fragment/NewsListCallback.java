/*
 * Applies one news page response to DynamicListFragment. It dismisses loading, resets the footer
 * and the refresh result, clears the list for a reset load, and keeps the list that getNewsList
 * returns with the parsed items. It then sets load-more from the next-page flag and advances page.
 * A failure restores the earlier page and shows the empty view when no rows are held.
 */
package com.zalmenia.fragment;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

	class NewsListCallback implements HttpCallback {

		final DynamicListFragment fragment;
		private final int loadType;
		private final int pageBefore;

		NewsListCallback(DynamicListFragment fragment, int loadType, int pageBefore) {
			this.fragment = fragment;
			this.loadType = loadType;
			this.pageBefore = pageBefore;
		}

		@Override
		public void onSuccess(String response) {
			
			fragment.dismissLoading();
			fragment.dismissLoading();
			fragment.listView.resetFooter();
			fragment.refreshLayout.showResult(0);
			if (loadType == 1) {
				fragment.dynamics.clear();
			}
			fragment.dynamics = DecodeJsonManage.getNewsList(response,
					fragment.dynamics);
			fragment.dynamicAdapter.notifyDataSetChanged();
			if (DecodeJsonManage.isHasNextPage(response)) {
				fragment.listView.setIscloseload(false);
			} else {
				fragment.listView.setIscloseload(true);
			}
			// After a reset load, page goes from 1 to 2.
			fragment.page++;
		}

		@Override
		public void onFailure(String response, int statusCode) {
			fragment.dismissLoading();
			fragment.listView.resetFooter();
			fragment.refreshLayout.showResult(1);
			fragment.showToast(R.string.server_error);
			// The rows shown stay, so load-more goes on from the page they reached.
			fragment.page = pageBefore;
			if (fragment.dynamics != null && fragment.dynamics.size() == 0) {
				fragment.showEmptyView(true);
			} else {
				fragment.dismissLoading();
			}
		}
	}
