/*
 * Shows a paged, pull-to-refresh list of unused interest coupons for one investment and returns
 * the chosen ticket with its expected profit. onCreate reads the amount, the term and any
 * previously chosen ticket id from the intent, then initViews shows the refresh spinner and loads
 * page 1. loadCouponPage passes the action and the page number from before the request to
 * SelectInterestCouponLoadCallback. Picking a row computes the profit with calculateInterest and
 * floors it to two decimals, and confirmSelection returns it together with the ticket id.
 */
package com.zalmenia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.adapter.RateCouponPickAdapter;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.listview.PullableListViewListener;
import com.zalmenia.model.MyRateCouponInfoModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectInterestCouponActivity extends BaseSwipeBackActivity implements View.OnClickListener, PullableListViewListener {

	private Context context = this;

	PullableListView listView;
	
	private TextView confirmText;
	TextView interestProfitText;
	PullToRefreshLayout refreshLayout;
	
	/**
	 * Created at construction and passed to the adapter in initListView, so the adapter draws from
	 * this list.
	 */
	List<MyRateCouponInfoModel> coupons = new ArrayList<MyRateCouponInfoModel>();
	RateCouponPickAdapter couponAdapter;
	/**
	 * Starts at 1; loadCouponPage sets it back to 1 for a refresh and leaves it unchanged when
	 * loading more.
	 */
	int pageNum = 1;		// 当前页码
	
	/**
	 * When true, onResume clears it and reloads page 1 with the spinner showing.
	 */
	private boolean needRefresh = false;

	/**
	 * With the default of 0 days, calculateInterest returns 0 for any coupon with a positive day
	 * count, because the term is capped at 0.
	 */
	private int investDays = 0;	// 投资期限
	/**
	 * Held as text because the intent supplies it as a string; it must parse as a whole number in
	 * loadCouponPage.
	 */
	private String investAmount = "0";	// 投资金额
	String selectedCouponId = "";
	String interestProfit = "0.00";
	
	/**
	 * 根据优惠券id选中一个历史的优惠券
	 * @param couponId
	 * @return
	 */
	int selectCouponById(String couponId) {
		// Null or empty returns -1 at once; otherwise the first ticket with a matching id is
		// selected and its index returned.
		if (couponId == null || "".equals(couponId)) {
			return -1;
		}
		for (int i = 0; i < coupons.size(); i++) {
			MyRateCouponInfoModel coupon = coupons.get(i);
			if (couponId.equals(coupon.getInterestTicketId())) {
				selectCoupon(coupon);
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * 初始化优惠券Listview
	 */
	private void initListView() {
		listView = (PullableListView) findViewById(R.id.list_view);
		listView.setOnLoadListener(this);
		listView.setIscloseload(true);
		couponAdapter = new RateCouponPickAdapter(context);
		couponAdapter.setModels(coupons);
		listView.setAdapter(couponAdapter);
		listView.setOnItemClickListener(new SelectInterestCouponItemClickListener(this));
	}
	
	/**
	 * 加载加息券页面
	 * 
	 * @param action
	 * 		 0:上拉加载更多, 1:下拉刷新
	 */
	void loadCouponPage(final int action) {
		// Saved before any reset so the callback receives the page that was current before this
		// request.
		int pageBefore = pageNum;
		// Action 1 (pull-down refresh) restarts at page 1; action 0 reuses the current pageNum.
		if (action == 1) {
			pageNum = 1;
		}
		listView.resetFooter();
		String url = new StringBuilder()
				.append(ServerConfig.appUrl)
				.append("/user/interestTicketListJson.htm").toString();

		RequestParams params = new RequestParams();
		HashMap<String,String> map = new HashMap<String,String>();
		map.put("userId", userSession.getUserId());
		map.put("page", ""+pageNum);
		// Pages hold 10 tickets, unlike the single 100-ticket request in
		// SelectCouponAndRedbagActivity.
		map.put("pageSize", "10");
		map.put("isSetInvestDate", "1");
		map.put("status", "unused");
		// "5000" is sent as 500000. Long.valueOf rejects text with decimals.
		map.put("investAmount", String.valueOf(Long.valueOf(investAmount)*100));

		params.put("message", CommonUtils.buildMessage(map));
		HttpClientManager.getInstance().sendRequest(SelectInterestCouponActivity.this, url,
				params, new SelectInterestCouponLoadCallback(SelectInterestCouponActivity.this, action, pageBefore));
	}
	
	/**
	 * 计算收益
	 * @param investRestDays
	 * @param couponDays
	 * @param couponRate
	 * @param investAmount
	 * @return
	 */
	public double calculateInterest(int investRestDays, int couponDays, double couponRate, double investAmount) {
		// Same capped-days formula on a 360-day year. With 90 invest days, 30 coupon days, a rate
		// of 0.05 and an amount of 20000, the result is 30 × 0.05 / 360 × 20000 = 83.333….
		if (couponDays > investRestDays) {		// 当优惠券天数大于剩余投资天数  按投资天数计算
			return (double) investRestDays * couponRate / 360 * investAmount;
		} else {
			return (double) couponDays * couponRate / 360 * investAmount;
		}
	}
	
	@Override
	public void onListPull(PullableListView listView) {
		// Pulling up at the list end loads with action 0, which keeps the current page number.
		loadCouponPage(0);
	}
	
	public void selectCoupon(MyRateCouponInfoModel coupon) {
		selectedCouponId = coupon.getInterestTicketId();
		
		int couponDays = Integer.valueOf(coupon.getAddInterestDay());						// 加息天数
		double couponRate = (double) Double.valueOf(coupon.getAddInterestRate()) / 100;		// 加息利率
		double investAmount = Double.valueOf(this.investAmount);									// 投资金额
		double couponProfit = calculateInterest(investDays, couponDays, couponRate, investAmount);
		
		// Floors the profit, so 83.333… becomes "83.33".
		interestProfit = new BigDecimal(couponProfit).setScale(2, BigDecimal.ROUND_FLOOR).toString();
		
		interestProfitText.setText("预期加息收益：" + interestProfit + "元");
	}

	@Override
	protected void initViews() {
		initTitleBar("加息券", "规则", 1);

		interestProfitText = (TextView) findViewById(R.id.interest_profit);
		
		confirmText = (TextView) findViewById(R.id.order_confirm);
		confirmText.setOnClickListener(this);
		
		interestProfitText.setText("预期加息收益：0.00元");

		refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_layout);
		refreshLayout.setIsNewRefresh(true);
		refreshLayout.setOnRefreshListener(new SelectInterestCouponRefreshListener(this));

		initListView();
		
		// The spinner is shown before the first request so page 1 loads with visible progress.
		refreshLayout.showRefreshing();
		loadCouponPage(1);
	}
	
	@Override
	protected void initData() {
	}

	@Override
	protected void goBack() {
		dismissLoading();
		finish();
		overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
	}
	
	public void confirmSelection() {
		// bundle.getString returns null for a missing key, so both values fall back to "" before
		// being returned.
		if (selectedCouponId == null) {
			selectedCouponId = "";
		}
		if (interestProfit == null) {
			interestProfit = "";
		}
		Bundle bundle = new Bundle();
		bundle.putString("interestTicketId", selectedCouponId);
		bundle.putString("raiseRateProfit", interestProfit);
		Intent data = new Intent();
		data.putExtras(bundle);
		setResult(RESULT_OK, data);
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_lift_btn:
			goBack();
			break;
		case R.id.title_right_btn:
			Intent intent = new Intent();
			intent.setClass(SelectInterestCouponActivity.this, ShowCommonWebActivity.class);
			intent.putExtra("url", "http://wap.lending-app.example/wap/jiaxiRules.htm");
			intent.putExtra("title", "加息券规则");
			startActivity(intent);
			break;
		case R.id.order_confirm:
			confirmSelection();
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_interest_coupon);
		ZalmeniaAppliction.getInstance().addActivity(this);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			investAmount = bundle.getString("investAmount");
			investDays = bundle.getInt("investDays");
			selectedCouponId = bundle.getString("interestTicketId");
		}
		initViews();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Umeng page statistics: the page-end and page-start calls bracket each visit by name.
		MobclickAgent.onPageEnd("选择加息券");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The flag is cleared first so a reload happens only once per request.
		if (needRefresh) {
			needRefresh = false;
			refreshLayout.showRefreshing();
			loadCouponPage(1);
		}
		MobclickAgent.onPageStart("选择加息券");
		MobclickAgent.onResume(this);
	}
	
}
