/*
 * Pull-to-refresh listener for NoticeListFragment: every pull calls the fragment's loadPage with
 * 1, whichever layout fired it.
 */
package com.zalmenia.fragment;

import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullToRefreshListener;

class NewsRefreshCallback implements PullToRefreshListener {
    NewsRefreshCallback(NoticeListFragment fragment) {
        this.fragment = fragment;
    }

    final NoticeListFragment fragment;

    @Override
    public void onPullToRefresh(PullToRefreshLayout layout) {
        fragment.loadPage(1);
    }
}
