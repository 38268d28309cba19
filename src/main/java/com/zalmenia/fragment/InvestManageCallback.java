/*
 * Handles the reply to one page request from InvestManageListFragment.loadInvestList. A successful
 * reply replaces (load type 1) or extends the fragment's rows, updates the header, and opens or
 * closes load-more from the server's next-page flag, then advances the page counter. A failure
 * restores the page saved before the request and shows the error view only when there are no rows.
 */
package com.zalmenia.fragment;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class InvestManageCallback implements HttpCallback {

    final InvestManageListFragment fragment;

    /**
     * pageBefore is the page value from before loadInvestList reset it for a fresh load.
     */
    InvestManageCallback(InvestManageListFragment fragment, int loadType, int pageBefore) {
        this.fragment = fragment;
        this.loadType = loadType;
        this.pageBefore = pageBefore;
    }

    private final int loadType;
    private final int pageBefore;

    @Override
    public void onSuccess(String response) {
        fragment.showEmptyView(false);
        fragment.dismissLoading();
        fragment.listView.resetFooter();
        fragment.refreshLayout.showResult(0);

        if (DecodeJsonManage.isSuccess(response)) {
            if (loadType == 1)
                fragment.investList.clear();

            fragment.investList = DecodeJsonManage.getInvestManageList(response, fragment.investList);
            fragment.updateHeader(fragment.investList.size() == 0);

            fragment.adapter.notifyDataSetChanged();

            if (DecodeJsonManage.isHasNextPage(response)) {
                fragment.listView.setIscloseload(false);
            } else {
                fragment.listView.setIscloseload(true);
            }

            // page holds the next page to request: after a fresh load of page 1 it becomes 2, so
            // the next load-more asks for page 2. A reply that is not a success leaves page
            // unchanged.
            fragment.page++;
        } else {
            fragment.showToast(DecodeJsonManage.getErrorMsg(response));
        }

    }

    @Override
    public void onFailure(String error, int flag) {
        fragment.dismissLoading();

        fragment.listView.resetFooter();
        fragment.refreshLayout.showResult(1);
        fragment.showToast(2131427459);
        // The rows shown stay, so load-more goes on from the page they reached.
        fragment.page = pageBefore;

        if (fragment.investList != null && fragment.investList.size() == 0) {
            fragment.showErrorView(true);
        } else {
            fragment.showEmptyView(false);
        }

    }
}
