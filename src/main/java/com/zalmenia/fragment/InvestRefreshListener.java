/*
 * Forwards a pull-to-refresh on InvestPageFragment's layout to requestDebts with kind 1. That
 * resets page to 1, and a successful answer clears the debt list.
 */
package com.zalmenia.fragment;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

class InvestRefreshListener
    implements PullToRefreshListener
{

    InvestRefreshListener(InvestPageFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPullToRefresh(PullToRefreshLayout layout)
    {
        InvestPageFragment.requestDebts(fragment, 1);
    }

    final InvestPageFragment fragment;
}
