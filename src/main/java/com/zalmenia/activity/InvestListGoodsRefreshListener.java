/*
 * Forwards each pull-down on InvestListGoodsActivity's refresh layout to loadData with argument 1,
 * so the list reloads starting from its first page.
 */
package com.zalmenia.activity;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

/**
 * Pull-down refresh reloads the list from page 1.
 */
class InvestListGoodsRefreshListener implements PullToRefreshListener {

    final InvestListGoodsActivity activity;

    InvestListGoodsRefreshListener(InvestListGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullToRefresh(PullToRefreshLayout layout) {
        activity.loadData(1);
    }
}
