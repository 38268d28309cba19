package com.zalmenia.fragment;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class NewsPageCallback implements HttpCallback {
    NewsPageCallback(NoticeListFragment fragment, int refreshMode, int pageBefore) {
        this.fragment = fragment;
        this.refreshMode = refreshMode;
        this.pageBefore = pageBefore;
    }

    final NoticeListFragment fragment;
    private final int refreshMode;
    private final int pageBefore;


    @Override
    public void onSuccess(String response) {
        fragment.dismissLoading();
        fragment.dismissLoading();
        fragment.listView.resetFooter();
        fragment.refreshLayout.showResult(0);
        // Mode 1 clears the list so the first page replaces rather than extends it.
        if (refreshMode == 1) {
            fragment.newsList.clear();
        }

        fragment.newsList = DecodeJsonManage.getNewsList(response, fragment.newsList);
        fragment.adapter.notifyDataSetChanged();
        if (DecodeJsonManage.isHasNextPage(response)) {
            fragment.listView.setIscloseload(false);
        } else {
            fragment.listView.setIscloseload(true);
        }

        // Advancing after each success makes the next load ask for the following page.
        fragment.page++;
    }

    @Override
    public void onFailure(String exception, int statusCode) {
        fragment.dismissLoading();
        fragment.listView.resetFooter();
        fragment.refreshLayout.showResult(1);
        fragment.showToast(R.string.tip_server_error);
        // Failure puts back the page of the rows still shown, so a retry or a load-more after a
        // failed refresh goes on from there; the empty view appears only when nothing is loaded.
        fragment.page = pageBefore;
        if (fragment.newsList != null && fragment.newsList.size() == 0) {
            fragment.showEmptyView(true);
        } else {
            fragment.dismissLoading();
        }
    }
}
