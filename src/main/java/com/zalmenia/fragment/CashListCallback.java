/*
 * Applies the result of one cash-record page request to the GetcashListFragment that sent it. Both
 * paths first stop the loading indicators. Success merges the parsed rows and updates the empty
 * header, the adapter and the load-more state, then advances pageNumber. Failure shows a toast and
 * restores the page number captured before the request.
 */
package com.zalmenia.fragment;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class CashListCallback implements HttpCallback {
	final GetcashListFragment owner;
	private final int loadType;
	private final int pageBefore;

	CashListCallback(GetcashListFragment owner, int loadType, int pageBefore) {
		this.owner = owner;
		this.loadType = loadType;
		this.pageBefore = pageBefore;
	}

	@Override
	public void onSuccess(String response) {
		owner.dismissLoading();
		owner.listView.resetFooter();
		owner.refreshLayout.showResult(0);
		if (DecodeJsonManage.isSuccess(response)) {
			// loadType 1 is a refresh, so the old rows are cleared and the response replaces them
			// instead of being appended after them.
			if (loadType == 1) {
				owner.cashList.clear();
			}
			owner.cashList = DecodeJsonManage.getCashList(response, owner.cashList);
			owner.updateHeader(owner.cashList.size() == 0);
			owner.adapter.notifyDataSetChanged();
			if(DecodeJsonManage.isHasNextPage(response)) {
				owner.listView.setIscloseload(false);
			} else {
				owner.listView.setIscloseload(true);
			}
			owner.pageNumber++;
		} else {
			owner.showToast(DecodeJsonManage.getErrorMsg(response));
		}
	}

	@Override
	public void onFailure(String errorResponse, int errCode) {
		owner.dismissLoading();
		owner.listView.resetFooter();
		owner.refreshLayout.showResult(1);
		owner.showToast(owner.getActivity().getString(R.string.fail_request));
		owner.pageNumber = pageBefore;
	}
}
