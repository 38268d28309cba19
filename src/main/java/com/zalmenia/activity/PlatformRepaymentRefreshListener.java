package com.zalmenia.activity;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

class PlatformRepaymentRefreshListener implements PullToRefreshListener
{
    final PlatformRepaymentActivity activity;

    PlatformRepaymentRefreshListener(PlatformRepaymentActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPullToRefresh(PullToRefreshLayout view)
    {
        // A pull reloads page 1 on the owning activity. The view argument is not used.
        activity.loadPage(1);
    }
}
