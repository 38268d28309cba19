/*
 * Shows a user's account home screen: four counters, action links, and a pull-to-refresh list of
 * trade records split across three tabs. Each tab sets tradeType to one of three server type
 * strings and calls loadTrades(1), which resets paging and posts userId, userName, tradeType and
 * page as a JSON "message" parameter. Pulling the list for more calls loadTrades(0) instead.
 * Replies go to RongHomePageCallback, while a separate account-index request started in onCreate
 * goes to RongHomeAccountCallback. tradeList is the list handed to the adapter, and
 * cachedTradeList is cleared before every trade request.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.adapter.TradeRecordAdapter;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.TrbPullableListView;
import com.zalmenia.listview.TrbPullableListViewListener;
import com.zalmenia.model.TrbTradeInModel;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.counterview.CounterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongHomeActivity extends BaseSwipeBackActivity implements
		TrbPullableListViewListener {
	// 返回
	private ImageButton backButton;

	/**
	 * Looked up in initViews; this class only finds these counters and never sets them.
	 */
	CounterView counterFirst;
	CounterView counterSecond;
	CounterView counterThird;
	CounterView counterFourth;

	// 去投资
	private TextView goInvestText;
	// 转出
	private TextView transferMoneyText;

	// 转入记录 Tab
	private TextView tabAllButton;
	// 转出记录 Tab
	private TextView tabInButton;
	// 收益记录 Tab
	private TextView tabOutButton;

	private Button protocolButton;

	PullToRefreshLayout refreshLayout;
	TrbPullableListView listView;
	TradeRecordAdapter listAdapter;

	/**
	 * Sent with every trade request; it starts empty and is set to inTradeType in initViews before
	 * the first load, then switched by the tab clicks.
	 */
	String tradeType = "";
	private String inTradeType = "lhtIn";
	private String outTradeType = "lhtOut";
	private String interestTradeType = "interest";

	/**
	 * tradeList is the list given to TradeRecordAdapter; cachedTradeList is emptied before each
	 * request, on both a reset and a load-more.
	 */
	List<TrbTradeInModel> tradeList = new ArrayList<TrbTradeInModel>();
	List<TrbTradeInModel> cachedTradeList = new ArrayList<TrbTradeInModel>();

	// 页码
	int pageNo = 1;

	/**
	 * type 1 restarts from page 1: it closes load-more on the list view and empties both lists,
	 * notifying the adapter so old rows vanish before the reply arrives. Any other type keeps the
	 * shown rows, only clears cachedTradeList, and asks for the current pageNo. pageNo is not
	 * advanced here.
	 */
	void loadTrades(int type) {
		if (type == 1) {
			pageNo = 1;
			listView.setIscloseload(true);
			if (tradeList != null && cachedTradeList != null) {
				tradeList.clear();
				cachedTradeList.clear();
				listAdapter.notifyDataSetChanged();
			}
		} else {
			if (cachedTradeList != null) {
				cachedTradeList.clear();
			}
		}

		String url = ServerConfig.appUrl + "/user/queryUserLhtTrade.htm";
		RequestParams params = new RequestParams();
		Map<String, String> map = new HashMap<String, String>();
		map.put("userId", UserSession.getInstance(this).getUserId());
		map.put("userName", UserSession.getInstance(this).getUserName());
		// The page goes out as text, so pageNo 1 is sent as "1".
		map.put("tradeType", tradeType);
		map.put("page", "" + pageNo);

		String jsonParams = CommonUtils.buildMessage(map);
		params.put("message", jsonParams);
		HttpCallback callback = new RongHomePageCallback(this);

		HttpClientManager httpClient = HttpClientManager.getInstance();
		httpClient.sendRequest(this, url, params, callback);
	}

	/**
	 * Resets all three tabs to their unselected background and text colour, then gives only the
	 * tab matching tabId the selected look; an id that matches no tab leaves all three unselected.
	 */
	private void updateTabs(int tabId) {
		// 重置UI显示
		tabAllButton
				.setBackgroundResource(2130837737);
		tabInButton.setBackgroundResource(2130837733);
		tabOutButton.setBackgroundResource(2130837740);

		tabAllButton.setTextColor(getResources().getColor(2131296280));
		tabInButton.setTextColor(getResources().getColor(2131296280));
		tabOutButton.setTextColor(getResources().getColor(2131296280));

		// 更新UI显示
		if (tabId == R.id.button_tab_invest) {
			tabAllButton.setBackgroundResource(2130837738);
			tabAllButton.setTextColor(getResources().getColor(2131296257));
		} else if (tabId == R.id.button_tab_in) {
			tabInButton.setBackgroundResource(2130837735);
			tabInButton.setTextColor(getResources().getColor(2131296257));
		} else if (tabId == R.id.button_tab_out) {
			tabOutButton.setBackgroundResource(2130837741);
			tabOutButton.setTextColor(getResources().getColor(2131296257));
		}
	}

	private void loadAccountIndex() {
		String url = ServerConfig.appUrl + "/user/queryUserLhtAccountIndex.htm";
		RequestParams params = new RequestParams();
		Map<String, String> map = new HashMap<String, String>();
		map.put("userId", UserSession.getInstance(this).getUserId());
		String jsonParams = CommonUtils.buildMessage(map);
		params.put("message", jsonParams);
		HttpCallback callback = new RongHomeAccountCallback(this);

		HttpClientManager httpClient = HttpClientManager.getInstance();
		httpClient.sendRequest(this, url, params, callback);
	}

	/**
	 * Builds a link rather than sending a request: the same JSON message parameter as the other
	 * calls is rendered by RequestParams.toString() and appended after '?'. The link is then
	 * opened in ShowCommonWebActivity.
	 */
	private String buildAgreementUrl() {
		String url = ServerConfig.appUrl + "/user/showLhtAgreement.htm";
		RequestParams params = new RequestParams();
		Map<String, String> map = new HashMap<String, String>();
		map.put("userId", UserSession.getInstance(this)
				.getUserId());
		String jsonParams = CommonUtils.buildMessage(map);
		params.put("message", jsonParams);
		return url + "?" + params.toString();
	}

	@Override
	public void onTrbListPull(TrbPullableListView trbPullableListView) {
		// Load-more keeps the rows already shown and fetches pageNo without resetting it.
		loadTrades(0);
	}

	@Override
	protected void initViews() {
		backButton = (ImageButton) findViewById(R.id.image_back);

		counterFirst = (CounterView) findViewById(R.id.counter_first);
		counterSecond = (CounterView) findViewById(R.id.counter_second);
		counterThird = (CounterView) findViewById(R.id.counter_third);
		counterFourth = (CounterView) findViewById(R.id.counter_fourth);

		goInvestText = (TextView) findViewById(R.id.text_go_invest);
		transferMoneyText = (TextView) findViewById(R.id.text_transfer_money);

		tabAllButton = (TextView) findViewById(R.id.button_tab_invest);
		tabInButton = (TextView) findViewById(R.id.button_tab_in);
		tabOutButton = (TextView) findViewById(R.id.button_tab_out);

		protocolButton = (Button) findViewById(R.id.button_protocol);

		refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_layout);
		listView = (TrbPullableListView) findViewById(R.id.trb_list);
		refreshLayout.addChildView(listView);
		// The adapter and load listener must be wired before loadTrades(1) below, because that
		// call uses listView and listAdapter.
		this.tradeList.addAll(cachedTradeList);
		this.listAdapter = new TradeRecordAdapter(this, tradeList);
		this.listView.setOnLoadListener(this);
		this.listView.setIscloseload(true);
		this.listView.setAdapter(listAdapter);
		this.refreshLayout.setOnRefreshListener(new RongHomeRefreshListener(this));
		this.refreshLayout.showRefreshing();
		// Starts on the first tab: tradeType is set before the request so it is sent with page 1,
		// and updateTabs at the end gives that tab the selected look.
		this.tradeType = this.inTradeType;
		loadTrades(1);

		goInvestText.setOnClickListener(this);
		transferMoneyText.setOnClickListener(this);
		backButton.setOnClickListener(this);
		tabAllButton.setOnClickListener(this);
		tabInButton.setOnClickListener(this);
		tabOutButton.setOnClickListener(this);
		protocolButton.setOnClickListener(this);
		updateTabs(R.id.button_tab_invest);
	}

	@Override
	public void onClick(View v) {
		// Each tab pairs with one type string: button_tab_invest with inTradeType, button_tab_in
		// with outTradeType, and button_tab_out with interestTradeType. Switching tabs always
		// restarts at page 1.
		switch (v.getId()) {
		case R.id.image_back:
			finish();
			overridePendingTransition(2130968591,
					2130968592);
			break;
		case R.id.text_go_invest:
			startActivity(new Intent(this, RongGoInvestActivity.class));
			break;
		case R.id.text_transfer_money:
			startActivity(new Intent(this, RongTransferMoneyActivity.class));
			break;
		case R.id.button_tab_invest:
			updateTabs(R.id.button_tab_invest);
			this.tradeType = this.inTradeType;
			loadTrades(1);
			break;
		case R.id.button_tab_in:
			updateTabs(R.id.button_tab_in);
			this.tradeType = this.outTradeType;
			loadTrades(1);
			break;
		case R.id.button_tab_out:
			updateTabs(R.id.button_tab_out);
			this.tradeType = this.interestTradeType;
			loadTrades(1);
			break;

		case R.id.button_protocol:
			startActivity(new Intent(RongHomeActivity.this,
					ShowCommonWebActivity.class)
					.putExtra("url", buildAgreementUrl()).putExtra("title",
							"定向委托投资管理协议"));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Registers the activity with the application object before the base onCreate runs.
		ZalmeniaAppliction.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews looks up views; the account-index request is
		// sent after the first trade request.
		setContentView(2130903101);
		initViews();
		loadAccountIndex();
	}

	//Umeng 
	@Override
	protected void onPause() {
		super.onPause();
	    // onPageEnd here and onPageStart in onResume use the same page name, so the two Umeng
	    // calls pair up.
	    MobclickAgent.onPageEnd("我的投融");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("我的投融");
		MobclickAgent.onResume(this);
	}
}
