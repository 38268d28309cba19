/*
 * Forwards a pull-to-refresh on NewsListFragment's layout to requestNews with kind 1, which
 * restarts the news list at page 1.
 */
package com.zalmenia.fragment;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

class NewsRefreshListener
    implements PullToRefreshListener
{

    NewsRefreshListener(NewsListFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPullToRefresh(PullToRefreshLayout layout)
    {
        NewsListFragment.requestNews(fragment, 1);
    }

    final NewsListFragment fragment;
}
