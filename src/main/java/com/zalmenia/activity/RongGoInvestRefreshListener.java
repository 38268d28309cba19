/*
 * Each pull-to-refresh calls loadTransferPage on the invest screen; the layout argument is not
 * used.
 */
package com.zalmenia.activity;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

/**
 * 零活投的刷新动作监听器
 */
class RongGoInvestRefreshListener implements PullToRefreshListener
{
    final RongGoInvestActivity activity;

    RongGoInvestRefreshListener(RongGoInvestActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPullToRefresh(PullToRefreshLayout layout)
    {
        activity.loadTransferPage();
    }
}
