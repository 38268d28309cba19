package com.zalmenia.fragment;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class NewsLoadCallback
    implements HttpCallback
{

    NewsLoadCallback(NewsListFragment fragment, int i)
    {
        super();
        this.fragment = fragment;
        requestPage = i;
    }

    @Override
    public void onSuccess(String response)
    {
        fragment.dismissLoading();
        fragment.dismissLoading();
        fragment.listView.resetFooter();
        fragment.refreshLayout.showResult(0);
        // Only a refresh clears the list. Load-more adds to what is already there.
        if(requestPage == 1)
            fragment.news.clear();
        fragment.news = DecodeJsonManage.getNewsList(response, fragment.news);
        fragment.newsAdapter.notifyDataSetChanged();
        // Load-more stays open only while the server reports a next page.
        if(DecodeJsonManage.isHasNextPage(response))
            fragment.listView.setIscloseload(false);
        else
            fragment.listView.setIscloseload(true);
        // page advances only on success. onFailure leaves it alone, so a retry requests the same
        // page.
        fragment.page = fragment.page + 1;
    }

    @Override
    public void onFailure(String response, int status)
    {
        fragment.dismissLoading();
        fragment.listView.resetFooter();
        fragment.refreshLayout.showResult(1);
        fragment.showToast(0x7f0b0083);
        if(fragment.news != null && fragment.news.size() == 0)
            fragment.showEmptyView(true);
        else
            fragment.dismissLoading();
    }

    private final int requestPage;
    final NewsListFragment fragment;
}
