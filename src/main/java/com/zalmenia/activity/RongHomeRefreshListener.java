package com.zalmenia.activity;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

/**
 * lht首页刷新动作监听器
 */
class RongHomeRefreshListener implements PullToRefreshListener
{
    final RongHomeActivity activity;

    RongHomeRefreshListener(RongHomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPullToRefresh(PullToRefreshLayout layout)
    {
        // A pull calls loadTrades(1) on the owning activity. The layout argument is not
        // used.
        activity.loadTrades(1);
    }
}
