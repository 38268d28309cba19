/*
 * Forwards a pull-to-refresh on DynamicListFragment's layout to requestDynamics with kind 1, which
 * restarts the list at page 1.
 */
package com.zalmenia.fragment;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

class DynamicRefreshListener
    implements PullToRefreshListener
{

    DynamicRefreshListener(DynamicListFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPullToRefresh(PullToRefreshLayout layout)
    {
        DynamicListFragment.requestDynamics(fragment, 1);
    }

    final DynamicListFragment fragment;
}
