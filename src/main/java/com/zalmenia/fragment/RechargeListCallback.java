/*
 * Applies one recharge-record page reply to RechargeListFragment, created by loadPage with the
 * action and the page in use before it. Both outcomes clear the loading indicators and reset the
 * load-more footer. The pull header shows result 0 on a reply and 1 on a transport failure.
 * pageBefore rolls page back on failure: at page 4, a refresh sets page to 1, and if it fails page
 * returns to 4.
 */
package com.zalmenia.fragment;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class RechargeListCallback implements HttpCallback {
    RechargeListCallback(RechargeListFragment fragment, int pageType, int pageBefore) {
        this.fragment = fragment;
        this.pageType = pageType;
        this.pageBefore = pageBefore;
    }

    final RechargeListFragment fragment;
    private final int pageType;
    private final int pageBefore;

    @Override
    public void onSuccess(String response) {
        fragment.dismissLoading();
        fragment.dismissLoading();
        fragment.listView.resetFooter();
        fragment.refreshLayout.showResult(0);

        if (DecodeJsonManage.isSuccess(response)) {
            if (pageType == 1) {
                fragment.records.clear();
            }
            fragment.records = DecodeJsonManage.getRechargeList(response, fragment.records);
            // The empty header and the tab-checked flag follow whether the list ended up empty.
            fragment.updateEmptyState(fragment.records.size() == 0);
            fragment.adapter.notifyDataSetChanged();

            if (DecodeJsonManage.isHasNextPage(response)) {
                fragment.listView.setIscloseload(false);
            } else {
                fragment.listView.setIscloseload(true);
            }

            // Advances only on success; a failure puts back the page of the rows still shown.
            fragment.page++;
        } else {
            // A business error only toasts the server's message; page and records keep their
            // current values.
            fragment.showToast(DecodeJsonManage.getErrorMsg(response));
        }


    }

    @Override
    public void onFailure(String exception, int statusCode) {
        fragment.dismissLoading();
        fragment.listView.resetFooter();
        fragment.refreshLayout.showResult(1);
        fragment.showToast(R.string.tip_server_error);
        fragment.page = pageBefore;
        if (fragment.records != null && fragment.records.size() == 0) {
            fragment.showEmptyView(false);
        } else {
            fragment.dismissLoading();
        }
    }
}
