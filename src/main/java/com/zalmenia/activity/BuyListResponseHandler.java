/*
 * Applies the server's reply to one buy-list page request to the activity's shared list, views and
 * page counter. On success it clears the loading and footer state and merges the decoded rows into
 * buyList, which is cleared first when isRefresh is 1. It then updates the header, the load-more
 * switch and page. On failure it restores page to pageBefore and shows the error view only if the
 * list is empty.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class BuyListResponseHandler implements HttpCallback {
	private final int isRefresh;
	private final int pageBefore;
	
	final BuyListActivity activity;
	
	BuyListResponseHandler(BuyListActivity activity, int isRefresh, int pageBefore) {
		this.activity = activity;
		this.isRefresh = isRefresh;
		this.pageBefore = pageBefore;
	}
	
	@Override
	public void onSuccess(String response) {
		activity.showErrorView(false);
		activity.dismissLoading();
		activity.listView.resetFooter();
		activity.refreshLayout.showResult(0);
		if (DecodeJsonManage.isSuccess(response)) {
			if (isRefresh == 1) {
				activity.buyList.clear();
			}
			activity.buyList = DecodeJsonManage
					.getBuyList(response, activity.buyList);
			activity.setHeaderVisible(activity.buyList.size() == 0);
			activity.adapter.notifyDataSetChanged();
			if (DecodeJsonManage.isHasNextPage(response)) {
				activity.listView.setIscloseload(false);
			} else {
				activity.listView.setIscloseload(true);
			}
			// Advanced only after a decoded success, so a failed or rejected response never skips
			// a page.
			activity.page++;
		} else {
			activity.showToast(DecodeJsonManage.getErrorMsg(response));
		}
	}

	@Override
	public void onFailure(String msgId, int logo) {
		activity.dismissLoading();
		activity.listView.resetFooter();
		activity.refreshLayout.showResult(1);
		activity.showToast(R.string.tip_network_error);
		// The rows shown stay, so load-more goes on from the page they reached.
		activity.page = pageBefore;
		if (activity.buyList != null && activity.buyList.size() == 0) {
			activity.showErrorView(true);
		} else {
			activity.showErrorView(false);
		}
	}
}
