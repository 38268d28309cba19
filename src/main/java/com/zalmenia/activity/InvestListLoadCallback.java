/*
 * Every reply first dismisses loading, resets the footer and ends the refresh indicator. A
 * successful reply merges the page into items, tells the adapter, closes load-more when there is
 * no next page and advances pageIndex. A network failure restores pageIndex and shows the error
 * view if no rows exist.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

/**
 * Response handler for InvestListActivity's list requests; loadType 1 replaces the rows, any other
 * value appends the page.
 */
class InvestListLoadCallback implements HttpCallback {

    final InvestListActivity activity;
    private final int loadType;
    private final int pageBefore;

    InvestListLoadCallback(InvestListActivity activity, int loadType, int pageBefore) {
        this.activity = activity;
        this.loadType = loadType;
        this.pageBefore = pageBefore;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissLoading();
        activity.listView.resetFooter();
        activity.refreshLayout.showResult(0);
        if (DecodeJsonManage.isSuccess(response)) {
            if (loadType == 1) {
                activity.items.clear();
            }
            activity.items = DecodeJsonManage.getInvestList(response, activity.items);
            activity.listAdapter.notifyDataSetChanged();
            // setIscloseload(true) disables load-more once the reply says there is no next page.
            activity.listView.setIscloseload(!DecodeJsonManage.isHasNextPage(response));
            activity.pageIndex++;
        } else {
            activity.showToast(DecodeJsonManage.getErrorMsg(response));
        }
    }

    @Override
    public void onFailure(String errorMessage, int errorType) {
        activity.dismissLoading();
        activity.listView.resetFooter();
        activity.refreshLayout.showResult(1);
        activity.showToast(2131427459);
        // The rows shown stay, so load-more goes on from the page they reached.
        activity.pageIndex = pageBefore;
        // Only an existing but empty list switches to the error view, so rows already shown stay
        // visible after a failed load-more.
        if (activity.items != null && activity.items.size() == 0) {
            activity.showErrorView(true);
        }
    }
}
