/*
 * Lists the user's coupon codes page by page and lets the user filter them by status or prize
 * type, search them by keyword, or show only codes that expire within seven days. queryMode picks
 * which extra parameters loadCoupons adds to the request; search and the expiring button change
 * the mode and then reload from page 1. The status and type filter strings are shared with the
 * filter listeners, and updateFilters rebuilds both drop-down menus from the server's JSON.
 * Tapping a row opens one of two detail screens, chosen by matching the code's prize number
 * against the lists in prizeNumModel. Returning from the winning-details screen triggers a fresh
 * load in onResume.
 */
package com.zalmenia.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.adapter.CouponSimpleAdapter;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.listview.PullableListViewListener;
import com.zalmenia.model.CouponCodeModel;
import com.zalmenia.model.CouponStatusModel;
import com.zalmenia.model.CouponTypeModel;
import com.zalmenia.model.CouponprizeNumModel;
import com.zalmenia.model.TopCornerModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.NavigationHandler;
import com.zalmenia.view.ClearEditText;
import com.zalmenia.view.ShowTopCentorWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponCodeActivity extends BaseSwipeBackActivity implements
		View.OnClickListener, PullableListViewListener {

	private LinearLayout searchLayout;

	private ClearEditText searchInput;

	private Button clearButton;

	private LinearLayout statusTab;

	private TextView statusText;

	private LinearLayout typeTab;

	private TextView typeText;

	private TextView homeLink;

	private LinearLayout headerLayout;

	private ImageView emptyIcon;

	private TextView emptyText;

	private LinearLayout tipLayout;

	private TextView expiringText;

	private TextView tipText;

	PullableListView listView;
	CouponSimpleAdapter adapter;
	PullToRefreshLayout refreshLayout;
	private Context context = this;
	List<CouponCodeModel> couponList = new ArrayList<CouponCodeModel>();

	/**
	 * Page number sent with the next request; flag 1 in loadCoupons resets it to 1.
	 */
	int page = 1;
	private Drawable arrowUp;
	private Drawable arrowDown;
	private ShowTopCentorWindow statusWindow;
	private ShowTopCentorWindow typeWindow;
	private List<TopCornerModel> statusItems = new ArrayList<TopCornerModel>();
	private List<TopCornerModel> typeItems = new ArrayList<TopCornerModel>();
	/**
	 * Empty string means no status filter, the same value carried by the "全部" menu entry.
	 */
	String statusFilter = "";
	String typeFilter = "";
	/**
	 * Sent as "nextSeven" only when queryMode is 2.
	 */
	private String expireFilter = "nextSeven";

	int queryMode = 1;
	// 1、初始查询 2、查询七天以内的条件 3、条件查询
	private boolean returnedFromDetail = false;
	/**
	 * Holds the prize number lists that openCoupon uses to decide which detail screen to open.
	 */
	CouponprizeNumModel prizeNumModel = new CouponprizeNumModel();

	/**
	 * With number 0 the tip is hidden. Otherwise it shows the count; in mode 2 it swaps to a fixed
	 * message and hides the expiring button, because that list is already on screen. For example,
	 * with number 3 in mode 1 the tip reads "7天内 您有3张券码即将到期" and the button stays visible.
	 */
	void showExpiringTip(int number) {
		tipLayout.setVisibility(View.VISIBLE);
		tipText.setText("7天内 您有" + number + "张券码即将到期");
		expiringText.setVisibility(View.VISIBLE);
		if (number == 0) {
			tipLayout.setVisibility(View.GONE);
		} else {
			if (queryMode == 2) {
				expiringText.setVisibility(View.GONE);
				tipText.setText("以下券码7天内即将过期，请尽快使用");
			}
		}
	}

	/**
	 * The content argument is not used; loadCoupons reads the keyword straight from searchInput
	 * because queryMode is now 3.
	 */
	void search(String content) {
		queryMode = 3;
		loadCoupons(1);
	}

	/**
	 * The session flag is written only for the initial unfiltered query, so it records whether the
	 * user's full list was empty. Filtered and search queries reuse that stored value: the
	 * empty-coupon picture and text appear only if the full list was empty, and the loader image
	 * appears otherwise.
	 */
	void setHeaderVisible(boolean visible) {
		if (queryMode == 1 && statusFilter.equals("")) {
			if (visible) {
				userSession.putBoolean("CouponCodeActivity", true);
			} else {
				userSession.putBoolean("CouponCodeActivity", false);
			}
		}
		if (userSession.getBoolean("CouponCodeActivity")) {
			emptyIcon.setImageResource(R.drawable.empty_coupon);
			emptyText.setVisibility(View.VISIBLE);
		} else {
			emptyIcon.setImageResource(R.drawable.loader);
			emptyText.setVisibility(View.GONE);
		}
		// The header is removed first so that adding it can never put a second copy in the list.
		listView.removeHeaderView(headerLayout);
		if (visible) {
			listView.addHeaderView(headerLayout);
		} else {
			listView.removeHeaderView(headerLayout);
		}
	}

	/**
	 * Both menus are rebuilt from scratch, each with a leading "全部" entry whose empty value clears
	 * that filter. Status entries pair a description with a feature name, and type entries pair a
	 * prize type with a prize number.
	 */
	void updateFilters(String jsonString) {
		List<CouponStatusModel> couponStatusList = DecodeJsonManage
				.getCouponStatusList(jsonString,
						new ArrayList<CouponStatusModel>());
		List<CouponTypeModel> couponTypeList = DecodeJsonManage
				.getCouponTypeList(jsonString, new ArrayList<CouponTypeModel>());

		statusItems.clear();
		statusItems.add(new TopCornerModel("全部", ""));
		for (int i = 0; i < couponStatusList.size(); i++) {
			statusItems.add(new TopCornerModel(couponStatusList.get(i)
					.getDescription(), couponStatusList.get(i).getFeatureName()));
		}

		typeItems.clear();
		typeItems.add(new TopCornerModel("全部", ""));
		for (int i = 0; i < couponTypeList.size(); i++) {
			typeItems.add(new TopCornerModel(couponTypeList.get(i)
					.getPrizeType(), couponTypeList.get(i).getPrizeNum()));
		}

		statusWindow.setItems(statusItems);
		typeWindow.setItems(typeItems);
	}

	/**
	 * callbackFlag 1 restarts from page 1; the page number from before the reset goes to
	 * CouponCodeCallback along with the flag. The status and prize-type filters are always sent,
	 * so a search or expiring query still honours the chosen filters.
	 */
	void loadCoupons(int callbackFlag) {
		int pageBefore = page;
		if (callbackFlag == 1) {
			page = 1;
		}

		String url = ServerConfig.appUrl + "/user/queryCommodity.htm";
		RequestParams data = new RequestParams();
		Map<String, String> map = new HashMap<String, String>();

		map.put("userId", userSession.getUserId());
		map.put("page", "" + page);
		map.put("status", statusFilter);
		map.put("prizeNum", typeFilter);
		// The keyword is added only in search mode, and the seven-day parameter only in expiring
		// mode; mode 1 sends neither.
		if (queryMode == 3) {
			map.put("prizeKey", searchInput.getText().toString());
		}
		if (queryMode == 2) {
			map.put("nextSeven", expireFilter);
		}
		map.put("titleBtn", "titleBtn");
		data.put("message", CommonUtils.buildMessage(map));

		HttpClientManager.getInstance().sendRequest(this, url, data,
				new CouponCodeCallback(this, callbackFlag, pageBefore));
	}

	/**
	 * A row counts as a winning code if its prize number contains any entry from the three lists
	 * as a substring. For example, prize number "A123" matches a list entry "A1". Winning codes
	 * open WinningDetailsActivity with id, phone and give-out extras; all other codes open
	 * CouponDetailsActivity with the whole model.
	 */
	void openCoupon(int which) {
			if (couponList.size() > 0) {
				boolean isWinningCode = false;
				String prizeNum = couponList.get(which).getPrizeNum();//奖品编号
				List<String> prizeNumsList = new ArrayList<String>();
				prizeNumsList.addAll(prizeNumModel.getCzCodePrizeNum());
				prizeNumsList.addAll(prizeNumModel.getPingtaiQuanPrizeNum());
				prizeNumsList.addAll(prizeNumModel.getTorotPrizeNum());
				for (int i = 0; i < prizeNumsList.size(); i++) {
					if (prizeNum.contains(prizeNumsList.get(i))) {
						isWinningCode = true;
						break;
					}
				}
				if(isWinningCode){
					returnedFromDetail = true;
					startActivity(new Intent(context, WinningDetailsActivity.class)
					.putExtra("id", couponList.get(which).getId())
					.putExtra("tel", couponList.get(which).getTel())
					.putExtra("isGiveOut", couponList.get(which).getIsGiveOut())
					.putExtra("detailModel", couponList.get(which)));
				}else{
					startActivity(new Intent(context, CouponDetailsActivity.class)
					.putExtra("model", couponList.get(which)));
				}
			}
	}

	/**
	 * The row index goes to RemoveCouponCallback so the response can refer to the same position in
	 * couponList.
	 */
	void deleteCoupon(int which) {
		showLoading();
		String url = ServerConfig.appUrl + "/user/delCommoditySub.htm";
		RequestParams data = new RequestParams();
		Map<String, String> map = new HashMap<String, String>();
		map.put("userId", userSession.getUserId());
		map.put("commoditySubNum", couponList.get(which).getCommoditySubNum());
		data.put("message", CommonUtils.buildMessage(map));
		HttpClientManager.getInstance().sendRequest(this, url, data,
				new RemoveCouponCallback(this, which));
	}

	/**
	 * Both tabs are first set back to the down arrow and normal colour, then tab 1 or 2 is raised.
	 * Any other value, such as the 0 used at start-up, leaves both tabs plain.
	 */
	final void highlightTab(int which) {
		statusText.setCompoundDrawables(null, null, arrowDown, null); // 设置右方的向下图片
		typeText.setCompoundDrawables(null, null, arrowDown, null); // 设置右方的向下图片
		statusText.setTextColor(getResources().getColor(R.color.report_text));
		typeText.setTextColor(getResources().getColor(R.color.report_text));
		if (which == 1) {
			statusText.setCompoundDrawables(null, null, arrowUp, null); // 设置右方的向上图片
			statusText.setTextColor(getResources().getColor(
					R.color.highlight_text));
		} else if (which == 2) {
			typeText.setCompoundDrawables(null, null, arrowUp, null); // 设置右方的向上图片
			typeText.setTextColor(getResources()
					.getColor(R.color.highlight_text));
		}

	}

	private void initHeader() {
		this.headerLayout = new LinearLayout(this);
		emptyIcon = new ImageView(this);
		emptyText = new TextView(this);
		emptyText.setTextSize(14.0f);
		emptyText.setTextColor(getResources().getColor(
				R.color.nearby_textcontent));
		emptyText.setText("您暂时没有可以消费的券码");
		AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.FILL_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT);
		headerLayout.setLayoutParams(lp);
		headerLayout.setOrientation(LinearLayout.VERTICAL);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		emptyText.setLayoutParams(layoutParams);
		emptyText.setGravity(Gravity.CENTER);
		// The same params object is also given to emptyText, so this margin applies to both views.
		layoutParams.setMargins(0, CommonUtils.dpToPx(this, 1) / 4 - 50, 0, 0);
		emptyIcon.setLayoutParams(layoutParams);
		emptyIcon.setImageResource(R.drawable.empty_coupon);

		headerLayout.addView(emptyIcon);
		headerLayout.addView(emptyText);
	}

	/**
	 * Each menu starts with only the "全部" entry until updateFilters fills in the server's choices.
	 * Both menus allow one choice at a time.
	 */
	private void initFilterWindows() {
		statusItems.clear();
		typeItems.clear();
		statusItems.add(new TopCornerModel("全部", ""));
		typeItems.add(new TopCornerModel("全部", ""));

		statusWindow = new ShowTopCentorWindow(this, statusItems,
				new StatusFilterListener(this));
		statusWindow.setSelectable(true);
		statusWindow.setMultiSelectable(false);

		typeWindow = new ShowTopCentorWindow(this, typeItems,
				new TypeFilterListener(this));
		typeWindow.setSelectable(true);
		typeWindow.setMultiSelectable(false);
	}

	private void initListView() {
		listView = (PullableListView) this.findViewById(R.id.content_view);
		listView.setOnLoadListener(this);
		listView.setIscloseload(true);
		adapter = new CouponSimpleAdapter(context);
		adapter.setCoupons(couponList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CouponItemClickListener(this));
		listView.setOnItemLongClickListener(new CouponItemLongClickListener(
				this));
	}

	@Override
	public void onListPull(PullableListView listView) {
		loadCoupons(0);
	}

	@Override
	protected void initViews() {
		// The search icon in the title bar sends its clicks to onClick as title_right_btn.
		initTitleBar("券码管理", "", View.VISIBLE, R.drawable.r_search);

		homeLink = (TextView) findViewById(R.id.home_link_btn);
		homeLink.setOnClickListener(this);
		searchLayout = (LinearLayout) findViewById(R.id.search_box_layout);
		tipLayout = (LinearLayout) findViewById(R.id.expiring_tip_layout);
		tipLayout.setVisibility(View.VISIBLE);
		searchLayout.setVisibility(View.GONE);
		searchInput = (ClearEditText) findViewById(R.id.coupon_search_input);
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		clearButton = (Button) findViewById(R.id.coupon_search_clear_btn);
		clearButton.setOnClickListener(this);

		// 下箭头
		arrowDown = getResources().getDrawable(R.drawable.flip_arrow);
		// 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,不然图片不显示
		arrowDown.setBounds(0, 0, arrowDown.getMinimumWidth(),
				arrowDown.getMinimumHeight());
		arrowUp = getResources().getDrawable(R.drawable.filpup);
		// 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,不然图片不显示
		arrowUp.setBounds(0, 0, arrowUp.getMinimumWidth(),
				arrowUp.getMinimumHeight());

		statusTab = (LinearLayout) findViewById(R.id.status_tab);
		typeTab = (LinearLayout) findViewById(R.id.type_tab);
		statusText = (TextView) findViewById(R.id.status_text);
		typeText = (TextView) findViewById(R.id.type_text);
		expiringText = (TextView) findViewById(R.id.expiring_coupon_btn);
		tipText = (TextView) findViewById(R.id.expiring_tip_text);

		expiringText.setOnClickListener(this);
		statusTab.setOnClickListener(this);
		typeTab.setOnClickListener(this);
		statusText.setOnClickListener(this);
		typeText.setOnClickListener(this);

		initFilterWindows();

		refreshLayout = (PullToRefreshLayout) this
				.findViewById(R.id.refresh_view);
		refreshLayout.setIsNewRefresh(true);
		refreshLayout.setOnRefreshListener(new CouponCodeRefreshListener(this));
		// Hides the expiring tip until a count is available.
		showExpiringTip(0);
		initListView();
		highlightTab(0);
		// Mode 1 sends neither the keyword nor the seven-day parameter.
		queryMode = 1;
		refreshLayout.showRefreshing();
		loadCoupons(1);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void goBack() {
		dismissLoading();
		this.finish();
		this.overridePendingTransition(R.anim.base_slide_right_in,
				R.anim.base_slide_right_out);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_btn:
			goBack();
			break;
		case R.id.title_right_btn:
			searchLayout.setVisibility(View.VISIBLE);
			break;
		case R.id.home_link_btn:
			context.startActivity(new Intent(context, MainActivity.class));
			new NavigationHandler(context).onResult("", 104);
			break;
		// Clearing hides the search box but leaves queryMode as it is, so later loads still send
		// the now-empty keyword if the last query was a search.
		case R.id.coupon_search_clear_btn:
			searchInput.setText("");
			searchLayout.setVisibility(View.GONE);
			break;
		case R.id.status_tab:
		case R.id.status_text:
			highlightTab(1);
			statusWindow.showAsDropDown(findViewById(R.id.coupon_filters));
			break;
		case R.id.type_tab:
		case R.id.type_text:
			highlightTab(2);
			typeWindow.showAsDropDown(findViewById(R.id.coupon_filters));
			break;
		// Switches to the seven-day query and reloads from page 1 with the current filters.
		case R.id.expiring_coupon_btn:
			queryMode = 2;
			loadCoupons(1);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coupon);
		ZalmeniaAppliction.getInstance().addActivity(this);
		// The header views are built before initViews starts the first load, so headerLayout and
		// its views already exist when a response arrives.
		initHeader();
		initViews();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("券码管理");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The flag is cleared before reloading, so each visit to the winning-details screen causes
		// only one reload.
		if (returnedFromDetail) {
			returnedFromDetail = false;
			refreshLayout.showRefreshing();
			loadCoupons(1);
		}
		MobclickAgent.onPageStart("券码管理");
		MobclickAgent.onResume(this);

	}

}
