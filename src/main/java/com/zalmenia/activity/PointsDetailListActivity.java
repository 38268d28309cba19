/*
 * Lists the user's points and gold records page by page. Two header tabs switch accountType
 * between tuIntegralAccount and tuGoldAccount, and a filter popup narrows the list by operation
 * type. onCreate makes the integral account the default and builds the header; initViews then
 * wires the views, and initListView sends the first loadRecords request. Afterwards
 * loadAccountTypes asks for the operation type lists and passes the response to
 * ScreenListCallback. loadRecords stores its filter in condition, so a pull for more rows repeats
 * the same account type and filter. Tab taps and refresh restart at page 1 with no filter.
 * buildScreenItems turns the operation type lists into a two-level list of categories and rows.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.adapter.IntegralAdapter;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.dialog.WheelFilterPopup;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.listview.PullableListViewListener;
import com.zalmenia.model.IntegralRowsModel;
import com.zalmenia.model.IntegralScreenMapModel;
import com.zalmenia.model.ScreenItemModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointsDetailListActivity extends BaseSwipeBackActivity implements PullableListViewListener {
	PullableListView listView;
	PullToRefreshLayout refreshLayout;
	IntegralAdapter adapter;
	List<IntegralRowsModel> dataList = new ArrayList<IntegralRowsModel>();
	/**
	 * Rows copied into dataList while the list is set up, before the adapter is built.
	 */
	List<IntegralRowsModel> cachedList = new ArrayList<IntegralRowsModel>();
	WheelFilterPopup screenPopup;
	private LinearLayout headerLayout;
	private ImageView headerImage;
	int page = 1;

	String accountType;
	/** The operation type the list is filtered by ("" for all); load-more keeps it. */
	private String condition = "";
	/**
	 * statusKeys and statusNames are parallel arrays: index i pairs a key with its label. Position
	 * i also fixes the category id i + 1 that buildScreenItems gives to that category and to its
	 * rows, so both arrays must keep the same length and order.
	 */
	private static final String[] statusKeys = new String[] { "goldAdd", "goldReduce", "integralAdd", "integralReduce" };
	private static final String[] statusNames = new String[] { "获得金币", "使用金币", "获得积分", "使用积分" };

	private TextView tvIntegralTab;
	private TextView tvGoldTab;
	TextView tvAmountLabel;
	TextView tvAmountValue;
	private ImageView filterButton;

	private TextView tvRules;

	private LinearLayout rootLayout;

	/**
	 * Returns two lists. The first holds the four categories with ids "1" to "4". The second holds
	 * every operation row, each tagged with the id of its category; for example an entry from
	 * getGoldReduce gets id "2", the id of the goldReduce category at index 1.
	 */
	List<List<ScreenItemModel>> buildScreenItems(IntegralScreenMapModel model) {
		List<List<ScreenItemModel>> pointsScreenList = new ArrayList<List<ScreenItemModel>>();

		List<ScreenItemModel> pointsList = new ArrayList<ScreenItemModel>();
		List<ScreenItemModel> rowsList = new ArrayList<ScreenItemModel>();
		for (int i = 0; i < statusKeys.length; i++) {
			ScreenItemModel screenModel = new ScreenItemModel();
			screenModel.setId((i + 1) + "");
			screenModel.setKey(statusKeys[i]);
			screenModel.setName(statusNames[i]);
			pointsList.add(screenModel);
		}
		pointsScreenList.add(pointsList);

		for (int i = 0; i < model.getMap().getGoldAdd().size(); i++) {
			ScreenItemModel screenModel = new ScreenItemModel();
			screenModel.setId(1 + "");
			// Each row takes featureName as key, description as name and featureType as city_id.
			// Every entry needs all three values, since calling toString on a missing one throws
			// NullPointerException.
			screenModel.setKey(model.getMap().getGoldAdd().get(i).get("featureName").toString());
			screenModel.setName(model.getMap().getGoldAdd().get(i).get("description").toString());
			screenModel.setCity_id(model.getMap().getGoldAdd().get(i).get("featureType").toString());
			rowsList.add(screenModel);
		}
		for (int i = 0; i < model.getMap().getGoldReduce().size(); i++) {
			ScreenItemModel screenModel = new ScreenItemModel();
			screenModel.setId(2 + "");
			screenModel.setKey(model.getMap().getGoldReduce().get(i).get("featureName").toString());
			screenModel.setName(model.getMap().getGoldReduce().get(i).get("description").toString());
			screenModel.setCity_id(model.getMap().getGoldReduce().get(i).get("featureType").toString());
			rowsList.add(screenModel);
		}
		for (int i = 0; i < model.getMap().getIntegralAdd().size(); i++) {
			ScreenItemModel screenModel = new ScreenItemModel();
			screenModel.setId(3 + "");
			screenModel.setKey(model.getMap().getIntegralAdd().get(i).get("featureName").toString());
			screenModel.setName(model.getMap().getIntegralAdd().get(i).get("description").toString());
			screenModel.setCity_id(model.getMap().getIntegralAdd().get(i).get("featureType").toString());
			rowsList.add(screenModel);
		}
		for (int i = 0; i < model.getMap().getIntegralReduce().size(); i++) {
			ScreenItemModel screenModel = new ScreenItemModel();
			screenModel.setId(4 + "");
			screenModel.setKey(model.getMap().getIntegralReduce().get(i).get("featureName").toString());
			screenModel.setName(model.getMap().getIntegralReduce().get(i).get("description").toString());
			screenModel.setCity_id(model.getMap().getIntegralReduce().get(i).get("featureType").toString());
			rowsList.add(screenModel);
		}
		pointsScreenList.add(rowsList);

		return pointsScreenList;
	}

	/**
	 * Only the two tab ids change anything: each branch swaps text colour and background between
	 * the two tabs, and any other id leaves them as they are.
	 */
	private void updateTabs(int type) {
		if (type == R.id.tv_integral_header) {
			tvGoldTab.setTextColor(getResources().getColor(R.color.white));
			tvGoldTab.setBackgroundResource(R.drawable.points_list_selected_style);
			tvIntegralTab.setTextColor(getResources().getColor(R.color.tab_gold));
			tvIntegralTab.setBackgroundResource(R.drawable.points_detail_rect_gold);
		} else if (type == R.id.tv_gold_header) {
			tvGoldTab.setTextColor(getResources().getColor(R.color.tab_gold));
			tvGoldTab.setBackgroundResource(R.drawable.points_detail_rect_integrial);
			tvIntegralTab.setTextColor(getResources().getColor(R.color.white));
			tvIntegralTab.setBackgroundResource(R.drawable.points_list_selected_style_rig);
		}
	}

	/**
	 * flag 1 clears dataList and resets page before the request. Other flags keep both.
	 */
	void loadRecords(int flag, String accountTypeCode, String conditionCode) {
		// Stored before the request so that onListPull can repeat the same filter on the next
		// page.
		condition = conditionCode;
		if (flag == 1) {
			page = 1; // 重置页码
			if (dataList != null) {
				dataList.clear();
			}
		}
		String tempUrl = ServerConfig.appUrl + "/user/queryUserIntegralList.htm";

		RequestParams params = new RequestParams();
		Map<String, String> data = new HashMap<String, String>();
		// Needs the logged-in session for userId; the page size is fixed at 10.
		data.put("userId", userSession.getUserId());
		data.put("page", page + "");
		data.put("pageSize", "10");
		data.put("accountType", accountTypeCode);
		data.put("accountOperateType", conditionCode);

		String json = CommonUtils.buildMessage(data);
		params.put("message", json);
		// The flag is passed on to the callback together with this activity.
		HttpClientManager.getInstance().sendRequest(this, tempUrl, params, new PointsDetailLoadCallback(this, flag));
	}

	private void toggleHeader(boolean flag) {
		// Removing first means the list holds at most one copy of the header, whichever value flag
		// has.
		listView.removeHeaderView(headerLayout);
		if (flag) {
			listView.addHeaderView(headerLayout);
		} else {
			listView.removeHeaderView(headerLayout);
		}
	}

	private void initListView() {
		listView = (PullableListView) findViewById(R.id.listview);
		// dataList is seeded from cachedList before the adapter is built around it.
		dataList.addAll(cachedList);

		adapter = new IntegralAdapter(this, dataList);

		listView.setOnLoadListener(this);
		// As in the repayment screen, pull-up loading is closed on this list.
		listView.setIscloseload(true);

		listView.setAdapter(adapter);

		// refreshLayout must already be assigned; initViews does this before it calls this method.
		refreshLayout.showRefreshing();

		loadRecords(1, accountType, "");
	}

	private void initHeader() {
		headerLayout = new LinearLayout(this);
		headerImage = new ImageView(this);
		headerLayout.setLayoutParams(new AbsListView.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		// The top margin is dpToPx(this, 1) / 4 - 50 in integer arithmetic. Any dpToPx result
		// below 4 gives 0 / 4 = 0, so the image moves up by 50 pixels, while a result of 8 gives 2
		// - 50 = -48.
		layoutParams.setMargins(0, CommonUtils.dpToPx(this, 1) / 4 - 50, 0, 0);
		headerImage.setLayoutParams(layoutParams);
		headerImage.setImageResource(R.drawable.recharge_other_type);
		headerLayout.addView(headerImage);
	}

	@Override
	protected void initViews() {
		tvAmountLabel = (TextView) findViewById(R.id.tv_badge);
		tvAmountValue = (TextView) findViewById(R.id.tv_balance_num);

		tvRules = (TextView) findViewById(R.id.tv_rules);

		tvIntegralTab = (TextView) findViewById(R.id.tv_integral_header);
		tvGoldTab = (TextView) findViewById(R.id.tv_gold_header);
		filterButton = (ImageView) findViewById(R.id.iv_filter);

		rootLayout = (LinearLayout) findViewById(R.id.rl_shade);

		refreshLayout = (PullToRefreshLayout) findViewById(R.id.points_refresh_view);
		refreshLayout.setOnRefreshListener(new PointsDetailRefreshListener(this));

		initListView();

		// Listeners are registered after initListView; this activity's onClick handles all four
		// views.
		filterButton.setOnClickListener(this);
		tvRules.setOnClickListener(this);
		tvIntegralTab.setOnClickListener(this);
		tvGoldTab.setOnClickListener(this);

	}

	@Override
	protected void initData() {
		super.initData();
	}

	@Override
	protected void goBack() {
		finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	@Override
	protected void refresh() {
		// Reloads page 1 of the current account type and passes an empty condition, so any filter
		// is dropped.
		super.refresh();
		showLoading();
		loadRecords(1, accountType, "");
	}

	private void loadAccountTypes() {
		String tempUrl = ServerConfig.appUrl + "/user/queryAccountOperateTypeList.htm";
		RequestParams params = new RequestParams();
		Map<String, String> data = new HashMap<String, String>();
		String json = CommonUtils.buildMessage(data);
		params.put("message", json);
		// Sends an empty data map; the operation type lists are returned to ScreenListCallback.
		HttpClientManager.getInstance().sendRequest(this, tempUrl, params, new ScreenListCallback(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.top_back_tv:
			goBack();
			break;
		case R.id.tv_integral_header:
			updateTabs(R.id.tv_integral_header);
			// Switching tabs restarts at page 1 for the tab's account type and clears the filter.
			accountType = "tuIntegralAccount";
			loadRecords(1, accountType, "");
			break;
		case R.id.tv_gold_header:
			updateTabs(R.id.tv_gold_header);
			accountType = "tuGoldAccount";
			loadRecords(1, accountType, "");
			break;
		case R.id.tv_rules:
			startActivity(new Intent(this, ShowCommonWebActivity.class).putExtra("url", ServerConfig.appUrl + "/pointsRules2.htm").putExtra("title", getString(R.string.points_rules_title)));
			break;
		// The title bar's right text opens the same rules page as tv_rules.
		case R.id.top_right_tv:
			startActivity(new Intent(this, ShowCommonWebActivity.class).putExtra("url", ServerConfig.appUrl + "/pointsRules2.htm").putExtra("title", getString(R.string.points_rules_title)));
			break;
		case R.id.iv_filter:
			// Shows the filter popup anchored at the bottom of rootLayout.
			screenPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ZalmeniaAppliction.getInstance().addActivity(this);

		setContentView(R.layout.activity_points_detail_list);

		// accountType must be set before initViews, because initListView immediately passes it to
		// loadRecords.
		accountType = "tuIntegralAccount";
		initTitleBar(getString(R.string.my_points), getString(R.string.points_rules_title), 1);
		initBaseViews();
		// initHeader runs before initViews, so headerLayout already exists when the list is set
		// up.
		initHeader();
		initViews();

		// Sent after the first page request has gone out from initViews.
		loadAccountTypes();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("积分明细");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("积分明细");
		MobclickAgent.onResume(this);
	}

	@Override
	public void onListPull(PullableListView listView) {
		// flag 0 keeps page and dataList and the current condition.
		loadRecords(0, accountType, condition);
	}

}
