/*
 * Applies one creditor-list page response to CreditorListFragment's package-visible fields,
 * resetting the footer and the refresh indicator first. A successful reply clears the list for a
 * reset load, parses the rows, appends them, sets load-more from the next-page flag and advances
 * the page counter. A failure puts back the counter captured before the request and shows the
 * empty view when no rows are held.
 */
package com.zalmenia.fragment;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.DebtAssignmentMapModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.JsonUtil;

class CreditorListCallback implements HttpCallback {

	final CreditorListFragment fragment;
	/**
	 * A loadType of 1 means a reset load that replaces the list; any other value appends.
	 * pageBefore is the fragment's page before loadPage set it to 1.
	 */
	private final int loadType;
	private final int pageBefore;

	CreditorListCallback(CreditorListFragment fragment, int loadType, int pageBefore) {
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

		if (DecodeJsonManage.isSuccess(response)) {
			if (loadType == 1
					&& fragment.creditors != null)
				fragment.creditors.clear();

			fragment.mapModel = (DebtAssignmentMapModel) JsonUtil.fromJson(
					response, DebtAssignmentMapModel.class);
			// Rows are appended only when parsing yields a model with a non-empty rows list;
			// otherwise the list keeps whatever survived the clear.
			if (fragment.mapModel != null
					&& fragment.mapModel.getMap().getPageInfo().getRows() != null
					&& fragment.mapModel.getMap().getPageInfo().getRows().size() > 0) {
				fragment.pageRows = fragment.mapModel.getMap().getPageInfo()
						.getRows();
				fragment.creditors.addAll(fragment.pageRows);
			}
			fragment.adapter.notifyDataSetChanged();

			if (DecodeJsonManage.isHasNextPage(response)) {
				fragment.listView.setIscloseload(false);
			} else {
				fragment.listView.setIscloseload(true);
			}
			// page holds the next page to ask for. After a reset load it goes from 1 to 2, so the
			// next load-more requests page 2.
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
		// The rows shown stay, so load-more goes on from the page they reached.
		fragment.page = pageBefore;
		if (fragment.isAdded()) {
			fragment.showToast(fragment.getContext().getString(
					R.string.server_error));
		}

		if (fragment.creditors != null && fragment.creditors.size() == 0) {
			fragment.showEmptyView(false);
		} else {
			fragment.dismissLoading();
		}
	}

}
