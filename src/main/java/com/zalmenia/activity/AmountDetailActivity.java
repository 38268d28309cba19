/*
 * Lists a user's income statement entries of one type in a pull-to-refresh grid. The
 * "incomeStatement" extra indexes incomeTypeKeys, whose value is sent as the request filter, and
 * incomeTypeNames, whose value becomes the title. loadIncomes(typeFirst) requests page 1 and
 * resets pageNumber, while typeSecond requests the current page string. Each request hands
 * IncomeStatementCallback the mode and the page number from before the call. Tapping the title
 * opens AmountTypePopup, and a new intent switches the type and reloads the first page.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.adapter.IncomeStatementAdapter;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.model.IncomeStatementModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.AmountTypePopup;
import com.zalmenia.view.pulltorefreshlib.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AmountDetailActivity extends BaseSwipeBackActivity {
	private RelativeLayout titleLayout;
	private ImageView backButton;
	private TextView titleView;
	PullToRefreshGridView refreshView;
	IncomeStatementAdapter adapter;
	/**
	 * Backing list handed to the adapter, so changing it and notifying the adapter refreshes the
	 * grid.
	 */
	List<IncomeStatementModel> incomes = new ArrayList<IncomeStatementModel>();
	List<IncomeStatementModel> incomeItems = new ArrayList<IncomeStatementModel>();
	private int incomeType;
	private String[] incomeTypeKeys;
	/**
	 * Request modes: typeFirst resets to the first page and typeSecond reuses the page string;
	 * typeThird and any other value fall to the default branch and resend the previous
	 * requestParams, which are null if no request has been built yet.
	 */
	private final int typeFirst = 0;
	private final int typeSecond = 1;
	private final int typeThird = 2;
	private RequestParams requestParams = null;
	private HashMap<String, String> requestMap = null;
	/**
	 * Page string sent by typeSecond; it is not changed here, while pageNumber is reset only by
	 * typeFirst.
	 */
	String page = "1";
	int pageNumber = 1;
	private String[] incomeTypeNames;
	int pageIndex;
	private AmountTypePopup filterPopup;
	private GridView gridView;

	/**
	 * 显示流水
	 */
	private void loadIncomes(int index) {
		// Captured before typeFirst resets pageNumber, so the callback gets the value from before
		// this request.
		int pageBefore = pageNumber;
		this.showLoading();

		String urlString = ServerConfig.appUrl
				+ "/user/queryIncomeStatement.htm";
		urlString.trim();
		switch (index) {
		case typeFirst:

			requestParams = new RequestParams();
			requestMap = new HashMap<String, String>();
			requestMap.put("userId", UserSession.getInstance(this).getUserId());
			// incomeType must be a valid index into incomeTypeKeys.
			requestMap.put("incomeStatement", incomeTypeKeys[incomeType]);
			requestMap.put("page", "1");
			requestParams
					.put("message", CommonUtils.buildMessage(requestMap));
			pageNumber = 1;

			break;
		case typeSecond:
			requestParams = new RequestParams();
			requestMap = new HashMap<String, String>();
			requestMap.put("userId", UserSession.getInstance(this).getUserId());
			requestMap.put("incomeStatement", incomeTypeKeys[incomeType]);
			requestMap.put("page", page);
			requestParams
					.put("message", CommonUtils.buildMessage(requestMap));
			break;
		default:
			break;
		}
		// The request goes out asynchronously and the callback receives the mode and the previous
		// page number.
		HttpClientManager.getInstance().sendRequest(this, urlString,
				requestParams, new IncomeStatementCallback(this, index, pageBefore));
	}

	// 供同包的回调类访问私有的 loadIncomes
	static void callLoadIncomes(AmountDetailActivity activity, int index) {
		activity.loadIncomes(index);
	}

	@Override
	protected void initViews() {
		backButton = (ImageView) findViewById(R.id.amount_detail_back);
		titleView = (TextView) findViewById(R.id.amount_detail_title);
		titleLayout = (RelativeLayout) findViewById(R.id.amount_detail_title_layout);
		// incomeType must also be a valid index into incomeTypeNames.
		titleView.setText(incomeTypeNames[incomeType]);
		filterPopup = new AmountTypePopup(this);

		refreshView = (PullToRefreshGridView) findViewById(R.id.amount_detailView);
		gridView = refreshView.getRefreshableView();
		adapter = new IncomeStatementAdapter(this, incomes);
		gridView.setAdapter(adapter);

		refreshView
				.setOnRefreshListener(new AmountDetailRefreshListener(this));

		backButton.setOnClickListener(this);
		titleView.setOnClickListener(this);
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void goBack() {
		finish();
		overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
	}

	@Override
	protected void refresh() {
		super.refresh();
		showLoading();
		loadIncomes(typeFirst);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.amount_detail_back:
			goBack();
			break;

		case R.id.amount_detail_title:
			// The type filter drops down below the title bar.
			filterPopup.showAsDropDown(titleLayout);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.amount_detail_activity);
		incomeType = getIntent().getIntExtra("incomeStatement", 0);
		// Both arrays must be loaded before initViews, because initViews reads incomeTypeNames for
		// the title.
		incomeTypeKeys = getResources().getStringArray(
				R.array.incomeStatementTextKeys);
		incomeTypeNames = getResources().getStringArray(
				R.array.incomeStatementNames);
		this.initBaseViews();
		initViews();

		loadIncomes(typeFirst);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// When the activity is reused, the new type replaces the old one, with a default of 0, and
		// the first page of that type is reloaded.
		incomeType = intent.getIntExtra("incomeStatement", 0);

		titleView.setText(incomeTypeNames[incomeType]);
		loadIncomes(typeFirst);
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Analytics page name, matched by onPageStart in onResume.
		com.umeng.analytics.MobclickAgent.onPageEnd("收支明细");
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		com.umeng.analytics.MobclickAgent.onPageStart("收支明细");
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

}
