/*
 * Applies the answer to a NewsListFragment request. On success it gives news to the parser, keeps
 * the list it returns, redraws the adapter and sets load-more from the next-page flag. On failure
 * it shows a toast, and shows the empty view when no items are loaded.
 */
package com.zalmenia.fragment;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class NewsLoadCallback
    implements HttpCallback
{

    /**
     * i is the kind loadNews was called with; pageBefore is page before loadNews could reset it.
     */
    NewsLoadCallback(NewsListFragment fragment, int i, int pageBefore)
    {
        super();
        this.fragment = fragment;
        requestPage = i;
        this.pageBefore = pageBefore;
    }

    @Override
    public void onSuccess(String response)
    {
        fragment.dismissLoading();
        fragment.dismissLoading();
        fragment.listView.resetFooter();
        fragment.refreshLayout.showResult(0);
        // Only kind 1, a refresh, empties the list; other kinds pass the current rows on to the
        // parser.
        if(requestPage == 1)
            fragment.news.clear();
        fragment.news = DecodeJsonManage.getNewsList(response, fragment.news);
        fragment.newsAdapter.notifyDataSetChanged();
        // Load-more stays open only while the response reports another page.
        if(DecodeJsonManage.isHasNextPage(response))
            fragment.listView.setIscloseload(false);
        else
            fragment.listView.setIscloseload(true);
        // page advances only on success. onFailure puts back the page of the rows still shown, so
        // a retry or a load-more after a failed refresh goes on from there.
        fragment.page = fragment.page + 1;
    }

    @Override
    public void onFailure(String response, int status)
    {
        fragment.dismissLoading();
        fragment.listView.resetFooter();
        fragment.refreshLayout.showResult(1);
        fragment.showToast(0x7f0b0083);
        fragment.page = pageBefore;
        if(fragment.news != null && fragment.news.size() == 0)
            fragment.showEmptyView(true);
        else
            fragment.dismissLoading();
    }

    private final int requestPage;
    private final int pageBefore;
    final NewsListFragment fragment;
}
