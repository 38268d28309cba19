/*
 * Lists the user's prizes from shaking in a pull-to-refresh list. Each resume calls
 * loadRecords(1), which resets page to 1 and posts a queryMyPrize request with a fixed
 * provideResource value, and WinningRecordLoadCallback receives the reply. recordList is handed to
 * CouponCodeAdapter, which displays it. Pulling the list for more calls loadRecords(0), which
 * keeps the current page. Two header tabs switch their arrow and text color and open
 * ShowTopCentorWindow drop-downs.
 */
package com.zalmenia.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.adapter.CouponCodeAdapter;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.listview.PullableListViewListener;
import com.zalmenia.model.CouponCodeModel;
import com.zalmenia.model.TopCornerModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.view.ShowTopCentorWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WinningRecordActivity extends BaseSwipeBackActivity implements
		View.OnClickListener, PullableListViewListener {

	/**
	 * Handed to the adapter through setCoupons in initListView; nothing in this class adds to it
	 * directly.
	 */
	List<CouponCodeModel> recordList = new ArrayList<CouponCodeModel>();

	PullToRefreshLayout refreshLayout;
	PullableListView recordListView;
	LinearLayout emptyLayout;
	private Context context = this;
	CouponCodeAdapter recordAdapter;
	private String filterStatus = "";
	/**
	 * Sent as a string in the page parameter of every request.
	 */
	int page = 1;
	private TextView totalTabText, investTabText;
	private Drawable arrowDown, arrowUp;
	private ShowTopCentorWindow investWindow, totalWindow;
	private List<TopCornerModel> totalCornerList = new ArrayList<TopCornerModel>();
	private List<TopCornerModel> investCornerList = new ArrayList<TopCornerModel>();
	private String condition = "";

	/**
	 * Modes other than 1 keep the current page value. The mode is also given to
	 * WinningRecordLoadCallback. Nothing in this class sets page to anything but 1.
	 */
	void loadRecords(int mode) {
		// 1 reloads from the first page
		if (mode == 1) {
			page = 1;
		}
		// Every filter parameter except userId, page and provideResource is sent as an empty
		// string.
		String url = ServerConfig.appUrl + "/user/queryMyPrize.htm";
		RequestParams params = new RequestParams();
		HashMap<String, String> debtMap = new HashMap<String, String>();
		debtMap.put("userId", userSession.getUserId());
		debtMap.put("page", page + "");
		debtMap.put("status", "");
		debtMap.put("prizeNum", "");
		debtMap.put("prizeKey", "");
		debtMap.put("nextSeven", "");
		debtMap.put("titleBtn", "");
		debtMap.put("provideResource", "yaoyiyao");
		debtMap.put("activitiesId", "");
		params.put("message", CommonUtils.buildMessage(debtMap));

		HttpClientManager.getInstance().sendRequest(this, url, params,
				new WinningRecordLoadCallback(this, mode));
		// Runs as soon as sendRequest returns, so the list redraws with whatever recordList holds
		// at that moment.
		recordAdapter.notifyDataSetChanged();
	}

	/**
	 * Resets both tabs to the down arrow and gray text, then marks tab 1 or tab 2 with the up
	 * arrow and the selected color. Any other index, such as the 0 used at start, leaves both tabs
	 * unselected.
	 */
	private void updateTabState(int tabIndex) {
		totalTabText.setCompoundDrawables(null, null, arrowDown, null);
		investTabText.setCompoundDrawables(null, null, arrowDown, null);
		totalTabText.setTextColor(getResources().getColor(R.color.item_text_gray));
		investTabText.setTextColor(getResources().getColor(R.color.item_text_gray));
		if (tabIndex == 1) {
			totalTabText.setCompoundDrawables(null, null, arrowUp, null);
			totalTabText.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
		} else if (tabIndex == 2) {
			investTabText.setCompoundDrawables(null, null, arrowUp, null);
			investTabText.setTextColor(getResources().getColor(R.color.tab_text_selected_color));
		}
	}

	/**
	 * Must run before any load, because loadRecords calls notifyDataSetChanged on the
	 * recordAdapter created here.
	 */
	private void initListView() {
		recordAdapter = new CouponCodeAdapter(this);
		recordListView = (PullableListView) findViewById(R.id.ptrl_lv);
		recordListView.setIscloseload(true);
		recordAdapter.setCoupons(recordList);
		recordAdapter.setExpanded(true);
		recordListView.setAdapter(recordAdapter);
		recordListView.setOnLoadListener(this);
	}

	@Override
	public void onListPull(final PullableListView pullableListView) {
		// A pull for more keeps the current page by passing mode 0.
		loadRecords(0);
	}

	@Override
	protected void initViews() {
		initTitleBar("中奖记录", "", 0);

		emptyLayout = (LinearLayout) findViewById(R.id.record_list_empty);
		arrowDown = getResources().getDrawable(R.drawable.orange_down_arrow);
		// The bounds are required because setCompoundDrawables, unlike its WithIntrinsicBounds
		// variant, uses each drawable's existing bounds.
		arrowDown.setBounds(0, 0, arrowDown.getMinimumWidth(), arrowDown.getMinimumHeight());
		arrowUp = getResources().getDrawable(R.drawable.orange_up_arrow);
		arrowUp.setBounds(0, 0, arrowUp.getMinimumWidth(), arrowUp.getMinimumHeight());
		totalTabText = (TextView) findViewById(R.id.tab_total_record_text_view);
		investTabText = (TextView) findViewById(R.id.tab_invest_record_text_view);
		totalTabText.setOnClickListener(this);
		investTabText.setOnClickListener(this);

		refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		refreshLayout.setIsNewRefresh(true);
		refreshLayout.setVisibility(View.VISIBLE);
		emptyLayout.setVisibility(View.GONE);
		refreshLayout.setOnRefreshListener(new RefreshListener(this));

		// Creates recordAdapter; it must come before the first loadRecords, which runs in onResume
		// after onCreate.
		initListView();
		totalWindow = new ShowTopCentorWindow(this, totalCornerList, null);
		investWindow = new ShowTopCentorWindow(this, investCornerList, null);
		// Index 0 matches neither tab, so both tabs start unselected.
		updateTabState(0);
		// Shows the refreshing state at start; onResume calls loadRecords(1).
		refreshLayout.showRefreshing();
	}

	@Override
	protected void initData() {
		super.initData();
	}

	@Override
	protected void goBack() {
		finish();
		this.overridePendingTransition(R.anim.push_right_in,
				R.anim.push_right_out);
	}

	@Override
	public void onClick(View v) {
		// The base class sees the click first. Each tab's text id and stage icon id open the same
		// drop-down, anchored under drop_down_container.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.headerLeftBtn:
			goBack();
			break;
		case R.id.tab_total_record_text_view:
		case R.id.total_record_stage_icon:
			updateTabState(1);
			totalWindow.showAsDropDown(findViewById(R.id.drop_down_container));
			break;
		case R.id.tab_invest_record_text_view:
		case R.id.invest_record_stage_icon:
			updateTabState(2);
			investWindow.showAsDropDown(findViewById(R.id.drop_down_container));
			break;
		}

	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		ZalmeniaAppliction.getInstance().addActivity(this);
		setContentView(R.layout.record_list);
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Page and session tracking here are paired with the calls in onResume.
		com.umeng.analytics.MobclickAgent.onPageEnd("中奖记录");
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads from page 1 on every resume, the first one after onCreate included, so returning
		// to the screen refreshes the list.
		loadRecords(1);
		com.umeng.analytics.MobclickAgent.onPageStart("中奖记录");
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
}
