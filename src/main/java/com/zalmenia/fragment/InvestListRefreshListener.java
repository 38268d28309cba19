/*
 * Turns a pull-to-refresh on the invest list into a reload with load type 1, which makes
 * InvestMainCallback clear the rows before parsing the reply into them.
 */
package com.zalmenia.fragment;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

class InvestListRefreshListener implements PullToRefreshListener {

    final InvestMainFragment fragment;

    InvestListRefreshListener(InvestMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullToRefresh(PullToRefreshLayout refreshLayout) {
        fragment.loadInvestList(1);
    }
}
