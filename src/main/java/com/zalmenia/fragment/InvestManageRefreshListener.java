/*
 * Turns a pull-to-refresh on an investment-management tab into a fresh load from page 1 through
 * InvestManageListFragment.loadInvestList, which keeps the old page so a failure can restore it.
 */
package com.zalmenia.fragment;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

class InvestManageRefreshListener implements PullToRefreshListener {

    final InvestManageListFragment fragment;

    InvestManageRefreshListener(InvestManageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    //我的投资子ITEM下拉刷新
    public void onPullToRefresh(PullToRefreshLayout refreshLayout) {
        fragment.loadInvestList(1);
    }
}
