/*
 * Shows a paged list fetched from the newsList endpoint for one fixed category id. A
 * pull-to-refresh or becoming visible requests page 1, and a pull at the list end requests the
 * current page. Each request hands its callback this fragment, the request kind and the page
 * number from before the request. page, dynamics, listView and refreshLayout are package-visible
 * so that other classes in the package can reach them.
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
 * Uses the same layout, endpoint and adapter type as NewsListFragment. It differs in the category
 * id and in its callback and item-click classes. onCreateView binds the root view and calls initViews
 * itself.
 */
public class DynamicListFragment extends BaseFragment
    implements PullableListViewListener
{

    /**
     * The list starts empty, and the first request asks for page 1.
     */
    public DynamicListFragment()
    {
        dynamics = new ArrayList();
        page = 1;
    }

    private void initListView()
    {
        listView = (PullableListView)rootView.findViewById(0x7f08005b);
        listView.setOnLoadListener(this);
        dynamicAdapter = new NewsListAdapter(getActivity());
        dynamicAdapter.setNews(dynamics);
        listView.setAdapter(dynamicAdapter);
        listView.setOnItemClickListener(new DynamicItemClickListener(this));
    }

    // Lets the refresh listener reach the private loader.
    static void requestDynamics(DynamicListFragment fragment, int what)
    {
        fragment.loadDynamics(what);
    }

    /**
     * what selects the request: 1 restarts at page 1, while any other value, such as 0 from a list
     * pull, sends the current page unchanged.
     */
    private void loadDynamics(int what)
    {
        // Saved before any reset and passed to the callback together with what.
        int pageBefore = page;
        if(what == 1)
            page = 1;
        String url = (new StringBuilder(String.valueOf(ServerConfig.appUrl))).append("/newsList.htm").toString();
        RequestParams params = new RequestParams();
        HashMap map = new HashMap();
        map.put("categoryId", "353695c6-f37f-4555-8e30-4b456abb17d0");
        // The page goes out as a decimal string inside the map that buildMessage turns into the
        // single message parameter.
        map.put("page", (new StringBuilder()).append(page).toString());
        params.put("message", CommonUtils.buildMessage(map));
        HttpClientManager.getInstance().sendRequest(getActivity(), url, params, new NewsListCallback(this, what, pageBefore));
        dynamicAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews()
    {
        // Called from onCreateView, so rootView is inflated before these lookups; the refresh
        // spinner is shown at once, before any request is sent.
        refreshLayout = (PullToRefreshLayout)rootView.findViewById(0x7f08005a);
        refreshLayout.setOnRefreshListener(new DynamicRefreshListener(this));
        initListView();
        refreshLayout.showRefreshing();
    }

    @Override
    protected void onVisible()
    {
        // Each time the fragment becomes visible, it reloads from page 1.
        super.onVisible();
        showLoading();
        loadDynamics(1);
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
        // A pull at the list's end asks with kind 0, which leaves page as it is.
        loadDynamics(0);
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
        // The page start logged here is ended with the same label in onPause, so the two strings
        // must stay equal.
        com.umeng.analytics.MobclickAgent.onPageStart("\u52A8\u6001\u5217\u8868");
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
        com.umeng.analytics.MobclickAgent.onPageEnd("\u52A8\u6001\u5217\u8868");
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    PullableListView listView;
    NewsListAdapter dynamicAdapter;
    List dynamics;
    private View rootView;
    PullToRefreshLayout refreshLayout;
    /**
     * Page number sent with the next request.
     */
    int page;

}
