/*
 * Applies the answer to a debt-list request made by InvestPageFragment.loadDebts. A response the
 * parser marks successful does several things: it empties debts for a refresh, keeps the list the
 * parser returns, redraws the adapter and broadcasts the count. It then sets load-more from the
 * next-page flag, advances page, and reads the ad model and the banners from the same response.
 * Otherwise the else branch shows the error message from the response, and a transport failure
 * goes through onFailure.
 */
package com.zalmenia.fragment;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.EventTracker;

class DebtLoadCallback
    implements HttpCallback
{

    /**
     * i is the kind loadDebts was called with (1 for a refresh, 2 for load-more); pageBefore is
     * page as it stood before loadDebts could reset it.
     */
    DebtLoadCallback(InvestPageFragment fragment, int i, int pageBefore)
    {
        super();
        this.fragment = fragment;
        requestPage = i;
        this.pageBefore = pageBefore;
    }

    @Override
    public void onSuccess(String response)
    {
        fragment.dismissLoading();
        fragment.dismissLoading();
        fragment.listView.resetFooter();
        fragment.refreshLayout.showResult(0);
        if(DecodeJsonManage.isSuccess(response))
        {
            // Only a refresh drops the old rows; a load-more passes the current rows on to the
            // parser.
            if(requestPage == 1)
                fragment.debts.clear();
            fragment.debts = DecodeJsonManage.getDebtMainList(response, fragment.debts);
            if(fragment.debts.size() > 0)
                fragment.selectedDebt = fragment.debts.get(0);
            fragment.debtAdapter.notifyDataSetChanged();
            fragment.broadcastDebtCount();
            if(DecodeJsonManage.isHasNextPage(response))
                fragment.listView.setIscloseload(false);
            else
                fragment.listView.setIscloseload(true);
            // For example, a refresh sets page to 1 before sending and leaves it at 2 here.
            fragment.page = fragment.page + 1;
            fragment.adModel = DecodeJsonManage.getInvestMainListAd(response);
            if(!fragment.adModel.getPicUrl().equals(""))
                EventTracker.logEvent("dev", (new StringBuilder("\u5E7F\u544A\u4F4D\u56FE\u7247\u5730\u5740 = ")).append(fragment.adModel.getPicUrl()).toString());
            InvestPageFragment.showBanners(fragment, response);
        } else
        {
            fragment.showToast(DecodeJsonManage.getErrorMsg(response));
        }
    }

    @Override
    public void onFailure(String response, int status)
    {
        // page is put back on failure to the page of the rows still shown, so a retry or a
        // load-more goes on from there. The empty view shows only when no items are loaded yet.
        fragment.dismissLoading();
        fragment.listView.resetFooter();
        fragment.refreshLayout.showResult(1);
        fragment.showToast(0x7f0b0083);
        fragment.page = pageBefore;
        if(fragment.debts != null && fragment.debts.size() == 0)
            fragment.showEmptyView(false);
        else
            fragment.dismissLoading();
    }

    private final int requestPage;
    private final int pageBefore;
    final InvestPageFragment fragment;
}
