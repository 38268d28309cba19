/*
 * Shows one coupon code, passed in as the "model" extra, as the first row of a list and loads the
 * related codes for the same activity and order page by page. Codes whose status is USED or
 * FAILURE never trigger a request; for those, loadCoupons only shows the button that returns to
 * the main screen. The loading, hasMore and endReached flags are shared with the callbacks and
 * listeners created here. loading stops a second request while one is pending, and a first-page
 * load resets hasMore and endReached. The footer view holds a progress bar and an icon that
 * showLoading switches between.
 */
package com.zalmenia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.adapter.CouponCodeAdapter;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.listview.PullableListViewListener;
import com.zalmenia.model.CouponCodeModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.VoucherStatus;
import com.zalmenia.view.MessageDialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponDetailsActivity extends BaseSwipeBackActivity implements
		View.OnClickListener, PullableListViewListener {

	private TextView warningText;

	private LinearLayout footerLayout;

	private ImageView footerIcon;

	private ProgressBar footerProgress;

	private Button mainButton;

	private Context context = this;
	CouponCodeAdapter adapter;
	private ListView listView;
	PullToRefreshLayout refreshLayout;

	List<CouponCodeModel> couponList = new ArrayList<CouponCodeModel>();

	int page = 1;

	/**
	 * Replaced in onCreate by the model from the Intent before initViews reads its status.
	 */
	CouponCodeModel coupon = new CouponCodeModel();

	/**
	 * Set just before a request is sent and checked so that no second request starts while one is
	 * pending.
	 */
	boolean loading = false;
	boolean hasMore = true;
	boolean endReached = false;

	@Override
	protected void goBack() {
		dismissLoading();
		this.finish();
		this.overridePendingTransition(R.anim.base_slide_right_in,
				R.anim.base_slide_right_out);
	}

	void loadCoupons(int callbackFlag) {
		// Used or failed codes get the back-to-main button and no request, so their list stays the
		// single passed-in row.
		if (coupon.getUseStatus().equals(VoucherStatus.USED.getKey()) || coupon.getUseStatus().equals(VoucherStatus.FAILURE.getKey())) {
			mainButton.setVisibility(View.VISIBLE);
		} else {
			if (!loading) {
				int pageBefore = page;
				if (callbackFlag == 1) {
					// A first-page load clears the end-of-list flags so that paging can begin
					// again.
					hasMore = true;
					endReached = false;
					page = 1;
				}

				String url = ServerConfig.appUrl + "/user/queryCommodity.htm";
				RequestParams data = new RequestParams();
				Map<String, String> map = new HashMap<String, String>();

				map.put("userId", userSession.getUserId());
				map.put("activitiesId", coupon.getActivitiesId());
				map.put("orderNum", coupon.getOrderNum());
				map.put("status", coupon.getUseStatus());
				map.put("page", "" + page);
				data.put("message", CommonUtils.buildMessage(map));

				loading = true;
				HttpClientManager.getInstance().sendRequest(this, url, data,
						new CouponListCallback(this, callbackFlag, pageBefore));
			}
		}

	}

	/**
	 * Overloads the base showLoading(); true shows the footer progress bar in place of its icon,
	 * and false restores the icon.
	 */
	void showLoading(boolean loading) {
		if (loading) {
			footerProgress.setVisibility(View.VISIBLE);
			footerIcon.setVisibility(View.GONE);
		} else {
			footerProgress.setVisibility(View.GONE);
			footerIcon.setVisibility(View.VISIBLE);
		}
	}

	void showFooter(boolean visible) {
		if (visible) {
			footerLayout.setVisibility(View.VISIBLE);
		} else {
			footerLayout.setVisibility(View.GONE);
		}
	}

	private void initFooter() {
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so the footer is attached only when initListView adds it to the
		// list.
		footerLayout = (LinearLayout) inflater.inflate(
				R.layout.pull_to_refresh_footer_noanimation, null);
		footerIcon = (ImageView) footerLayout.findViewById(R.id.footer_icon);
		footerProgress = (ProgressBar) footerLayout.findViewById(R.id.loading);
		footerLayout.setOnClickListener(new CouponClickListener(this));
	}

	private void initListView() {
		listView = (ListView) this.findViewById(R.id.content_view);
		adapter = new CouponCodeAdapter(context);
		// The passed-in coupon is always the list's first row.
		couponList.add(coupon);
		adapter.setCoupons(couponList);
		// The footer is added before setAdapter.
		listView.addFooterView(footerLayout);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CouponDetailsItemClickListener(this));
	}

	@Override
	public void onListPull(PullableListView listView) {
		
		loadCoupons(0);
	}

	@Override
	protected void initViews() {
		initTitleBar("券码详情", "", View.VISIBLE);
		refreshLayout = (PullToRefreshLayout) this
				.findViewById(R.id.refresh_view);
		refreshLayout.setIsNewRefresh(true);
		refreshLayout
				.setOnRefreshListener(new CouponRefreshListener(this));
		mainButton = (Button) findViewById(R.id.back_main_btn);
		mainButton.setVisibility(View.GONE);
		mainButton.setOnClickListener(this);
		warningText = (TextView) findViewById(R.id.coupon_warning);
		warningText.setOnClickListener(this);
		initFooter();
		initListView();
		// The refresh indicator is shown only for statuses that will actually send a request.
		if (!(coupon.getUseStatus().equals(VoucherStatus.USED.getKey()) || coupon.getUseStatus().equals(VoucherStatus.FAILURE.getKey()))) {
			refreshLayout.showRefreshing();
		}
		// Called for every status, so used or failed codes still get the back-to-main button.
		loadCoupons(1);
	}

	@Override
	protected void initData() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_btn:
			goBack();
			break;
		case R.id.back_main_btn:
			context.startActivity(new Intent(context, MainActivity.class));
			// Two broadcasts carry tab choices: type 2 for the check tab and type 1 for the invest
			// tab.
			broadcastManager.sendBroadcast(new Intent(
					"com.zalmenia.RECEIVER_ISFORCHECKTAB").putExtra("type", 2));
			broadcastManager.sendBroadcast(new Intent(
					"com.zalmenia.RECEIVER_ISFORCHECKTAB_INVEST").putExtra("type", 1));
			break;
		case R.id.coupon_warning:
			MessageDialogUtils.show(this, "温馨提示", getResources().getString(
					R.string.coupon_help_instruction));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.coupon_details);
		ZalmeniaAppliction.getInstance().addActivity(this);
		// The coupon must be read before initViews, since initViews checks its status and builds
		// the list around it.
		coupon = (CouponCodeModel) this.getIntent().getSerializableExtra(
				"model");
		initViews();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("CouponDetailsActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("CouponDetailsActivity");
		MobclickAgent.onResume(this);
	}

}
