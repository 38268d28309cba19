/*
 * Shows the order history for the item whose "itemId" arrives in the launching Intent, one page at
 * a time, in a pull-to-refresh list. Three paths end in loadData: the first load from
 * initListView, a pull-down refresh through BuyListRefreshListener, and the base class refresh;
 * all three use flag 1, which restarts at page 1. A pull at the list end calls onListPull with
 * flag 0, which keeps the current page number. Each request hands its flag and the page number
 * from before the call to a BuyListResponseHandler, which fills the shared buyList that the
 * adapter displays. The header view built in onCreate is a placeholder image that setHeaderVisible
 * adds to or removes from the list.
 */
package com.zalmenia.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.adapter.BuyListAdapter;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.listview.PullableListViewListener;
import com.zalmenia.model.BuyListModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("HandlerLeak") public class BuyListActivity extends BaseSwipeBackActivity implements
		PullableListViewListener {

	PullableListView listView;
	BuyListAdapter adapter;
	List<BuyListModel> buyList = new ArrayList<BuyListModel>();
	/**
	 * Page number sent with the next request; loadData sets it back to 1 for flag 1 and leaves it
	 * unchanged for flag 0.
	 */
	int page = 1;

	PullToRefreshLayout refreshLayout;

	private LinearLayout header;

	private ImageView loadingImage;

	/**
	 * callbackFlag 1 means start over from page 1, and any other value requests the current page.
	 * The page number from before any reset travels to the response handler with the flag, so the
	 * handler can tell which kind of load it is finishing.
	 */
	void loadData(int callbackFlag) {
		int pageBefore = page;
		if (callbackFlag == 1) {
			page = 1;
		}

		String url = ServerConfig.appUrl + "/queryOrderHistoryByItemId.htm";
		RequestParams data = new RequestParams();
		Map<String, String> map = new HashMap<String, String>();

		// The item id comes only from the launching Intent, so every page requested here belongs
		// to the same item.
		map.put("itemId", getIntent().getStringExtra("itemId"));
		map.put("page", "" + page);

		// The parameters travel as one "message" field built by CommonUtils.buildMessage, not as
		// separate form fields.
		data.put("message", CommonUtils.buildMessage(map));

		HttpClientManager.getInstance().sendRequest(this, url, data,
				new BuyListResponseHandler(this, callbackFlag, pageBefore));
	}

	@Override
	public void onListPull(PullableListView listView) {
		loadData(0);
	}

	/**
	 * The header is removed first so that adding it can never put a second copy in the list. The
	 * image is switched to nodata_loop on every call, so the loader image set in initHeader is
	 * shown only until the first call.
	 */
	void setHeaderVisible(boolean visible) {
		loadingImage.setImageResource(R.drawable.nodata_loop);
		listView.removeHeaderView(header);
		if (visible) {
			listView.addHeaderView(header);
		} else {
			listView.removeHeaderView(header);
		}
	}

	private void initHeader() {
		this.header = new LinearLayout(this);
		loadingImage = new ImageView(this);
		AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.FILL_PARENT,
				AbsListView.LayoutParams.FILL_PARENT);
		header.setLayoutParams(lp);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		// Integer division: if dpToPx returns 3 for 1 dp, 3 / 4 is 0 and the top margin becomes
		// -50 px, which pulls the image upward.
		layoutParams.setMargins(0, CommonUtils.dpToPx(this, 1) / 4 - 50, 0, 0);
		loadingImage.setLayoutParams(layoutParams);
		loadingImage.setImageResource(R.drawable.loader);
		header.addView(loadingImage);

	}

	private void initListView() {
		listView = (PullableListView) this.findViewById(R.id.content_view);
		listView.setOnLoadListener(this);
		adapter = new BuyListAdapter(this);
		adapter.setRecords(buyList);
		listView.setAdapter(adapter);
		listView.setIscloseload(true);
		// The refresh indicator is shown before the first request so the first load looks the same
		// as a pull-down refresh.
		refreshLayout.showRefreshing();
		loadData(1);
	}

	@Override
	protected void initViews() {
		refreshLayout = (PullToRefreshLayout) this
				.findViewById(R.id.refresh_view);
		refreshLayout.setOnRefreshListener(new BuyListRefreshListener(this));
		initTitleBar("投资记录", "", View.VISIBLE);
		initListView();
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void goBack() {
		this.finish();
		this.overridePendingTransition(R.anim.base_slide_right_in,
				R.anim.base_slide_right_out);
	}

	@Override
	protected void refresh() {
		super.refresh();
		// Unlike a pull-down refresh, this path shows the base loading indicator before reloading
		// from page 1.
		showLoading();
		loadData(1);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.left_btn:
			goBack();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ZalmeniaAppliction.getInstance().addActivity(this);
		this.setContentView(R.layout.pulldowndata_list);
		// The header must exist before initViews, because initViews starts the first request and
		// setHeaderVisible uses header and loadingImage.
		initHeader();
		initBaseViews();
		initViews();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("投资记录");
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("投资记录");
		MobclickAgent.onResume(this);
	}

}
