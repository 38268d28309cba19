package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

/**
 * Response handler for invest list requests.
 */
class InvestListResponseHandler implements HttpCallback {

    final InvestListGoodsActivity activity;
    /**
     * Page this request asked for; 1 means a fresh load whose results replace the list instead of
     * being appended.
     */
    private final int pageIndex;
    private final int pageBefore;

    InvestListResponseHandler(InvestListGoodsActivity activity, int pageIndex, int pageBefore) {
        this.activity = activity;
        this.pageIndex = pageIndex;
        this.pageBefore = pageBefore;
    }

    @Override
    public void onSuccess(String response) {
        // Loading, load-more and refresh indicators are stopped on every reply; showResult gets
        // 0 here and 1 in onFailure.
        activity.dismissLoading();
        activity.dismissLoading();
        activity.listView.resetFooter();
        activity.refreshLayout.showResult(0);
        if (DecodeJsonManage.isSuccess(response)) {
            if (pageIndex == 1) {
                activity.items.clear();
            }
            activity.items = DecodeJsonManage.getInvestList(response, activity.items);
            activity.listAdapter.notifyDataSetChanged();
            if (DecodeJsonManage.isHasNextPage(response)) {
                activity.listView.setIscloseload(false);
            } else {
                activity.listView.setIscloseload(true);
            }
            // The activity's page counter advances only after a successful page; a failed request
            // puts back the page of the rows still shown.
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
        activity.pageIndex = pageBefore;
        // An empty list shows the empty view; a null list or earlier loaded pages keep the content
        // shown.
        if (activity.items != null && activity.items.size() == 0) {
            activity.showEmptyView(false);
        } else {
            activity.dismissLoading();
        }
    }
}
