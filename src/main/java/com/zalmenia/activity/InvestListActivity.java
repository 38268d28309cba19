/*
 * Shows a paged product list with pull-to-refresh and load-more. onCreate reads the status and
 * type filters from the Intent, builds the views and calls refresh, which shows the loading view
 * and calls loadData(1) to reset to page 1. Load-more calls loadData(0) and keeps the current
 * page. Each request sends the category, page and status to itemList.htm, and
 * InvestListLoadCallback receives the load type and the page number from before the call. The
 * adapter shows the same items list that the activity holds.
 */
package com.zalmenia.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.adapter.InvestListAdapter;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.listview.PullableListViewListener;
import com.zalmenia.model.InvestModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产品列表
 * 
 * @目的 该模块用于展示产品列表，支持下拉刷新、翻页功能
 * 
 * 
 */

@SuppressLint("HandlerLeak")
public class InvestListActivity extends BaseSwipeBackActivity implements PullableListViewListener {

	PullableListView listView;
	InvestListAdapter listAdapter;
	
	PullToRefreshLayout refreshLayout;
	
	List<InvestModel> items = new ArrayList<InvestModel>();
	
	private String statusFilter = "";//产品状态过滤
	String typeFilter = "";
	
	/**
	 * The 1-based page number sent to the server; a refresh resets it to 1.
	 */
	int pageIndex = 1;
	
	void loadData(int type) {
		
		// Taken before any reset, so the callback can still see the earlier page: a refresh while
		// on page 3 sends page=1, and the callback gets 3.
		int pageBefore = pageIndex;
		if(type == 1) {
			pageIndex = 1;
		}
		
		String url = "" + ServerConfig.appUrl + "/itemList.htm";
		RequestParams params = new RequestParams();
		Map<String, String> map = new HashMap<String, String>();
		map.put("categoryType", typeFilter);
		// For the "qyzx" type the category is sent empty and the session's group company id is
		// added instead.
		if(typeFilter.equals("qyzx")) {
			map.put("categoryType", "");
			map.put("groupCompanyId", userSession.getGroupCompanyId());
		}
		map.put("page", "" + pageIndex);
		map.put("status", statusFilter);
		String result = CommonUtils.buildMessage(map);
		params.put("message", result);
		HttpClientManager.getInstance().sendRequest(this, url, params, new InvestListLoadCallback(this, type, pageBefore));
	}
	
	private void initList() {
		listAdapter = new InvestListAdapter(this);
		// The adapter is given the activity's own items list, so both refer to the same
		// collection.
		listAdapter.setItems(items);
		listView = (PullableListView) findViewById(R.id.listView);
		listView.setOnLoadListener(this);
		// Load-more stays closed until the first page says whether another follows.
		listView.setIscloseload(true);
		listView.setAdapter(listAdapter);
		listAdapter.setOnItemClickListener(new InvestListItemClickListener(this));
	}

	@Override
	public void onListPull(final PullableListView view) {
		// Type 0 means load-more, so loadData keeps pageIndex as it is.
		loadData(0);
	}
	
	@Override
	protected void initViews() {
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		refreshLayout.setOnRefreshListener(new InvestListRefreshListener(this));
		String title = getIntent().getStringExtra("title");
		// Falls back to a default title when the extra is missing or empty.
		if(title == null || title.equals("")) {
			title = "投资列表";
		}
		initTitleBar(title, "", 0);
		initList();
	}
	
	@Override
	protected void onTitleRightClick() {
		
	}
	
	@Override
	protected void goBack() {
		finish();
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
	}
	
	@Override
	protected void refresh() {
		super.refresh();
		// The loading view is shown before the request; onCreate's first load also comes through
		// here.
		showLoading();
		loadData(1);
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.top_left_btn:
			goBack();
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        ZalmeniaAppliction.getInstance().addActivity(this);
        statusFilter = getIntent().getStringExtra("status");
        typeFilter = getIntent().getStringExtra("type");
        // The layout must be set before initBaseViews and initViews, because both look up views in
        // it; refresh makes the first load.
        setContentView(R.layout.fragment_invest_list);
        initBaseViews();
        initViews();
        refresh();
	}
	
	protected void onPause() {
		super.onPause();
		// Pairs with onPageStart in onResume under the same page name.
		MobclickAgent.onPageEnd("InvestListActivity");
		MobclickAgent.onPause(this);
	}
	
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("InvestListActivity");
		MobclickAgent.onResume(this);
	}
	
}
