/*
 * Shows a platform repayment list and an animated amount counter. onCreate inflates the layout,
 * initViews wires the pull-to-refresh layout and list and asks loadPage for page 1, then
 * loadInvestDate requests the totals. Both requests send one JSON message parameter built by
 * CommonUtils.buildMessage and pass this activity to a callback object that handles the response.
 * The three totals fields feed InfoDialog when the top-right icon is tapped, and setupCounter
 * animates a CounterView from zero up to a given amount.
 */
package com.zalmenia.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.adapter.PlatformRepaymentAdapter;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.dialog.InfoDialog;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.listview.PullableListViewListener;
import com.zalmenia.model.PlatformRepaymentModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.MoneyFormat;
import com.zalmenia.view.counterview.CounterType;
import com.zalmenia.view.counterview.CounterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlatformRepaymentActivity extends BaseSwipeBackActivity implements View.OnClickListener, PullableListViewListener {

	Context context = this;
	List<PlatformRepaymentModel> repaymentList = new ArrayList<PlatformRepaymentModel>();
	PlatformRepaymentAdapter adapter;
	/**
	 * 1-based page index. Only loadPage(1) resets it, and a failed load puts it back; nothing shown
	 * here advances it.
	 */
	int page = 1;

	PullableListView listView;
	PullToRefreshLayout refreshLayout;

	CounterView counterView;

	private InfoDialog popup = null;
	/**
	 * Platform totals handed to InfoDialog on each tap of the top-right icon. Each starts at "0".
	 */
	String successCount = "0";
	String userCount = "0";
	String investAmount = "0";

	@Override
	protected void initViews() {
		initTitleBar("平台还款", "", 0,
				R.drawable.repayment_detaill);
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		refreshLayout.setIsNewRefresh(true);
		refreshLayout.setOnRefreshListener(new PlatformRepaymentRefreshListener(this));

		// initListView must run before loadPage, because loadPage calls
		// adapter.notifyDataSetChanged and the adapter is created there.
		initListView();

		// 关闭上拉加载
		listView.setIscloseload(true);

		refreshLayout.showRefreshing();
		loadPage(1);
	}

	/**
	 * flag 1 restarts from the first page; any other flag, such as the 0 sent by onListPull, keeps
	 * the current page. The page held before the call and the flag are passed to the callback
	 * together with this activity.
	 */
	void loadPage(int flag) {
		int pageBefore = page;
		if (flag == 1) {
			page = 1;
		}
		String tempUrl = ServerConfig.appUrl
				+ "/getRepaymentInWeek.htm";

		RequestParams params = new RequestParams();
		Map<String, String> data = new HashMap<String, String>();
		data.put("page", page + "");
		// At most 10 rows per page are asked for; page and limit travel as strings inside the
		// single message parameter.
		data.put("limit", "10");

		String json = CommonUtils.buildMessage(data);
		params.put("message", json);
		HttpClientManager.getInstance().sendRequest(this, tempUrl, params,
				new PlatformRepaymentLoadCallback(this, flag, pageBefore));
		adapter.notifyDataSetChanged();
	}

	/**
	 * listview初始化
	 */
	private void initListView() {
		listView = (PullableListView) findViewById(R.id.listview);
		counterView = (CounterView) findViewById(R.id.cv_account);
		listView.setOnLoadListener(this);
		adapter = new PlatformRepaymentAdapter(context);
		adapter.setRepaymentList(repaymentList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new PlatformRepaymentItemClickListener(this));
	}

	/**
	 * The amount is parsed after MoneyFormat.removeCommas, so a string that is not a number makes
	 * Double.valueOf throw NumberFormatException. The counter runs from 0 to the amount in steps
	 * of one thirtieth, with a time interval of 1; for example 300 gives an increment of 10 per
	 * step.
	 */
	final void setupCounter(CounterView counter, String accountAmount) {
		Double finalValue = Double.valueOf(MoneyFormat.removeCommas(accountAmount));

		counter.setTypeface(Typeface.DEFAULT);

		counter.setAutoFormat(false);

		// 是否自动开始
		counter.setAutoStart(false);
		counter.setStartValue(0.00f);

		// A non-zero amount counts up with CounterType.BOTH; zero falls back to an end value of 0
		// with CounterType.NUMBER.
		if (finalValue != 0 && finalValue != 0.0f && finalValue != 0.000d) {
			counter.setEndValue(finalValue);
			counter.setCounterType(CounterType.BOTH);
		} else {
			counter.setEndValue(0.00d);
			counter.setCounterType(CounterType.NUMBER);
		}

		if (!accountAmount.isEmpty())
			counter.setIncrement((float) (finalValue / 30));

		counter.setTimeInterval(1);

		counter.start();
	}

	/**
	 * Sends an empty data map; PlatformRepaymentInfoCallback receives the response.
	 */
	private void loadInvestDate() {
		String tempUrl = ServerConfig.appUrl + "/getInevstDate.htm";
		RequestParams params = new RequestParams();
		Map<String, String> data = new HashMap<String, String>();
		String json = CommonUtils.buildMessage(data);
		params.put("message", json);
		HttpClientManager.getInstance().sendRequest(this, tempUrl, params,
				new PlatformRepaymentInfoCallback(this));
	}

	@Override
	public void onListPull(PullableListView listView) {
		// flag 0 keeps the current page number instead of resetting it to 1.
		loadPage(0);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void goBack() {
		hideSoftInput();
		finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_top_right:
			MobclickAgent.onEvent(this,"platform_repay_show_data");
			// A new dialog is built on every tap, so it shows the totals as they stand at the
			// moment of the tap.
			popup = new InfoDialog((Activity) context);
			popup.setTexts(successCount, userCount, investAmount);
			popup.show();
			break;
		case R.id.top_back_tv:
			goBack();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, which looks its views up by id.
		setContentView(R.layout.activity_repayment);

		ZalmeniaAppliction.getInstance().addActivity(this);

		initViews();

		// Runs after initViews, so the page 1 list request is sent before the totals request.
		loadInvestDate();

	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("平台还款");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("平台还款");
		MobclickAgent.onResume(this);
	}

}
