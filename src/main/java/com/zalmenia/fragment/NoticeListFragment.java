/*
 * Shows a paged, pull-to-refresh list of news items from one fixed category. loadPage sends the
 * category id and page number with a NewsPageCallback, which also gets the load type and the page
 * before the request. onVisible uses type 1, which restarts at page 1, and the list footer uses
 * type 0 to ask for the current page.
 */
package com.zalmenia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.adapter.NewsListAdapter;
import com.zalmenia.base.BaseFragment;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.listview.PullableListViewListener;
import com.zalmenia.model.NewsModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NoticeListFragment extends BaseFragment implements PullableListViewListener {
	PullToRefreshLayout refreshLayout;
	PullableListView listView;
	List<NewsModel> newsList = new ArrayList<NewsModel>();
	NewsListAdapter adapter;
	private View rootView;
	/**
	 * Next page to request; loadPage sets it to 1 for load type 1 and keeps it for type 0.
	 */
	int page = 1;

	private void initListView() {
		listView = (PullableListView) rootView.findViewById(R.id.pull_list);
		listView.setOnLoadListener(this);
		adapter = new NewsListAdapter(getContext());
		adapter.setNews(newsList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new NoticeItemClickListener(this));
	}

	void loadPage(int loadType) {
		// The page before any reset goes to NewsPageCallback with the load type.
		int pageBefore = page;
		if (loadType == 1) {
			page = 1;
		}

		String url = ServerConfig.appUrl + "/newsList.htm";
		RequestParams params = new RequestParams();
		HashMap<String, String> map = new HashMap<String, String>();
		// Fixed category id, so every request asks for this one category.
		map.put("categoryId", "f8164f8c-e12e-44a1-8be5-d13fab1a68ba");
		map.put("page", page + "");
		params.put("message", CommonUtils.buildMessage(map));

		HttpClientManager.getInstance().sendRequest(getContext(), url, params,
				new NewsPageCallback(this, loadType, pageBefore));
		// Redraws whatever newsList holds at the moment the request is sent.
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void initViews() {
		refreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.pull_refresh);

		refreshLayout.setOnRefreshListener(new NewsRefreshCallback(this));
		initListView();
		refreshLayout.showRefreshing();

	}

	@Override
	protected void onVisible() {
		super.onVisible();
		loadIfNeeded();
		loadPage(1);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_notice_list, container, false);
		bindRootView(rootView);
		initViews();
		return rootView;
	}

	@Override
	public void onListPull(PullableListView listView) {
		// Load-more always sends type 0, whether or not the fragment is visible.
		loadPage(0);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	public void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause under the same page name.
		MobclickAgent.onPageStart("公告列表");
	}

	public void onClick(View view) {
		super.onClick(view);
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("公告列表");
	}

	public void onDestroy() {
		super.onDestroy();
	}

}
