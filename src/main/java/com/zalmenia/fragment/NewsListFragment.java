/*
 * Fetches news pages from the newsList endpoint and shows them in a pull-to-refresh list. Becoming
 * visible or a pull-to-refresh calls loadNews with kind 1, which restarts at page 1; a pull at the
 * list end uses kind 0 and keeps page. NewsLoadCallback then fills news, sets load-more and
 * advances page, or restores the page saved before the request.
 */
package com.zalmenia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.loopj.android.http.RequestParams;
import com.zalmenia.adapter.NewsListAdapter;
import com.zalmenia.base.BaseFragment;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.listview.PullableListViewListener;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Paged news list for one fixed category. onCreateView binds the root view and calls initViews itself.
 */
public class NewsListFragment extends BaseFragment
    implements PullableListViewListener
{

    /**
     * news starts empty and page starts at 1, so the first request asks for page 1.
     */
    public NewsListFragment()
    {
        news = new ArrayList();
        page = 1;
    }

    private void initListView()
    {
        listView = (PullableListView)rootView.findViewById(0x7f08005b);
        listView.setOnLoadListener(this);
        newsAdapter = new NewsListAdapter(getActivity());
        newsAdapter.setNews(news);
        listView.setAdapter(newsAdapter);
        listView.setOnItemClickListener(new NewsItemClickListener(this));
    }

    // Lets the refresh listener reach the private loader.
    static void requestNews(NewsListFragment fragment, int what)
    {
        fragment.loadNews(what);
    }

    /**
     * what is the request kind: 1 restarts at page 1, and any other value sends the current page.
     */
    private void loadNews(int what)
    {
        // Passed to NewsLoadCallback, whose onFailure writes it back into page.
        int pageBefore = page;
        if(what == 1)
            page = 1;
        String url = (new StringBuilder(String.valueOf(ServerConfig.appUrl))).append("/newsList.htm").toString();
        RequestParams params = new RequestParams();
        HashMap map = new HashMap();
        // The request body differs from DynamicListFragment's only in this id.
        map.put("categoryId", "9335de52-f2de-4b3b-ba53-0505841b53cc");
        map.put("page", (new StringBuilder()).append(page).toString());
        params.put("message", CommonUtils.buildMessage(map));
        HttpClientManager.getInstance().sendRequest(getActivity(), url, params, new NewsLoadCallback(this, what, pageBefore));
        newsAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews()
    {
        refreshLayout = (PullToRefreshLayout)rootView.findViewById(0x7f08005a);
        refreshLayout.setOnRefreshListener(new NewsRefreshListener(this));
        initListView();
        refreshLayout.showRefreshing();
    }

    @Override
    protected void onVisible()
    {
        super.onVisible();
        // Shows the refresh spinner before reloading page 1, where DynamicListFragment calls
        // showLoading.
        refreshLayout.showRefreshing();
        loadNews(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup group, Bundle bundle)
    {
        rootView = inflate.inflate(0x7f030082, group, false);
        bindRootView(rootView);
        initViews();
        return rootView;
    }

    @Override
    public void onListPull(PullableListView listview)
    {
        // Kind 0 leaves page as it stands, and a success raises it by one; for example, after page
        // 1 loads, page is 2 and this asks for page 2.
        loadNews(0);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The label must match the one passed to onPageEnd in onPause.
        com.umeng.analytics.MobclickAgent.onPageStart("\u5A92\u4F53\u5217\u8868");
    }

    @Override
    public void onClick(View view)
    {
        super.onClick(view);
        view.getId();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("\u5A92\u4F53\u5217\u8868");
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    PullableListView listView;
    NewsListAdapter newsAdapter;
    List news;
    private View rootView;
    PullToRefreshLayout refreshLayout;
    /**
     * Next page to request; NewsLoadCallback raises it on success and restores it on failure.
     */
    int page;

}
