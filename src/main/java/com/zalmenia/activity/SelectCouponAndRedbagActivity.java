/*
 * Lets the user pick either an interest-raising coupon or a red packet for a pending investment,
 * then returns the choice to the calling screen. onCreate copies the intent extras into an
 * InvestData and takes the red packet list from a serialized OrderConfirmModel. initViews then
 * builds both collapsible lists, and loadCoupons asks the server for the coupon list, with
 * SelectCouponLoadCallback handling the reply. Picking a coupon shows the computed expected
 * interest and hides the deduction text; picking a red packet does the reverse. confirmSelection
 * puts the profit string and both ids into a RESULT_OK intent.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.adapter.RateCouponPickAdapter;
import com.zalmenia.adapter.RedbagPickAdapter;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.model.InvestData;
import com.zalmenia.model.MyRateCouponInfoModel;
import com.zalmenia.model.OrderConfirmModel;
import com.zalmenia.model.XjRedbagModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectCouponAndRedbagActivity extends BaseSwipeBackActivity implements
		View.OnClickListener {
	
	private ImageView couponArrow;
	private ImageView redbagArrow;
	private RelativeLayout couponLayout;
	private RelativeLayout redbagLayout;
	private ListView couponListView;
	private ListView redbagListView;
	private TextView expectedInterestText;
	private TextView deductionText;
	private TextView confirmText;
	
	/**
	 * Tracks whether each list is open; onClick flips it through setCouponListVisible or
	 * setRedbagListVisible, which also swap the arrow icon.
	 */
	private boolean couponListExpanded;
	private boolean redbagListExpanded;
	
	/**
	 * Package-private, so classes in this package can reach it; initViews creates it empty and
	 * binds it to couponAdapter.
	 */
	List<MyRateCouponInfoModel> coupons;
	/**
	 * Taken directly from the intent's OrderConfirmModel and never fetched from the server; it
	 * stays null when the activity starts without extras.
	 */
	List<XjRedbagModel> redbags;
	RateCouponPickAdapter couponAdapter;
	RedbagPickAdapter redbagAdapter;
	
	/**
	 * An empty string means nothing is selected; onCreate may overwrite it with a null from the
	 * bundle, and selectCouponById accepts that null.
	 */
	String selectedCouponId = "";
	private String selectedRedbagId = "";
	/**
	 * Kept as text with two decimals because confirmSelection returns it unchanged as
	 * "raiseRateProfit".
	 */
	private String interestProfit = "0.00";
	private String deductionAmount = "0.00";
	
	/**
	 * 根据优惠券id选中一个历史的优惠券
	 * @param couponId
	 * @return
	 */
	int selectCouponById(String couponId) {
		// A null or empty id returns -1 without scanning; -1 is also the "no selection" position
		// that the reset methods pass to the adapters.
		if (couponId == null || "".equals(couponId)) {
			return -1;
		}
		for (int i = 0; i < coupons.size(); i++) {
			MyRateCouponInfoModel coupon = coupons.get(i);
			// The first matching ticket wins; selectCoupon refreshes the profit text as a side
			// effect, and the index is returned so the caller can highlight the row.
			if (couponId.equals(coupon.getInterestTicketId())) {
				selectCoupon(coupon);
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * 设置优惠券是否隐藏
	 * @param visible
	 */
	private void setCouponListVisible(boolean visible) {
		couponListExpanded = visible;
		if (visible) {
			couponArrow.setImageResource(R.drawable.up_arrow);
			couponListView.setVisibility(View.VISIBLE);
			// The toast fires only when a loaded list is empty, so the collapse call in initViews
			// never shows it.
			if (coupons != null && coupons.isEmpty())
				showToast("暂无可使用的加息券");
		} else {
			couponArrow.setImageResource(R.drawable.down_arrow);
			couponListView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 根据红包id选中一个历史的红包
	 * @param redbagId
	 * @return
	 */
	private int selectRedbagById(String redbagId) {
		if (redbagId == null || "".equals(redbagId)) {
			return -1;
		}
		for (int i = 0; i < redbags.size(); i++) {
			XjRedbagModel coupon = redbags.get(i);
			if (redbagId.equals(coupon.getRedEnvelopeId())) {
				selectRedbag(coupon);
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * 设置红包是否隐藏
	 * @param visible
	 */
	private void setRedbagListVisible(boolean visible) {
		redbagListExpanded = visible;
		if (visible) {
			redbagArrow.setImageResource(R.drawable.up_arrow);
			redbagListView.setVisibility(View.VISIBLE);
			if (redbags != null && redbags.isEmpty())
				showToast("暂无可使用的红包");
		} else {
			redbagArrow.setImageResource(R.drawable.down_arrow);
			redbagListView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 设置优惠券列表的高度
	 * @param autoHeight
	 */
	void setCouponListHeight(boolean autoHeight) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) couponListView.getLayoutParams();
		if (autoHeight) {
			lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		} else {
			// Converts 210 dp to pixels for the current screen; at a density of 2.0 this gives 420
			// px. The cast requires the list's parent to be a LinearLayout.
			int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 210, getResources().getDisplayMetrics());
			lp.height = h;
		}
		couponListView.setLayoutParams(lp);
	}

	/**
	 * 重置优惠券选择
	 */
	final void resetCouponSelection() {
		// Position -1 clears the highlight, and notifyDataSetChanged redraws the rows so the
		// change shows.
		couponAdapter.setSelectedPosition(-1);
		selectedCouponId = "";
		interestProfit = "0.00";
		expectedInterestText.setText("预期加息收益：¥" + interestProfit);
		couponAdapter.notifyDataSetChanged();
	}
	
	/**
	 * 重置红包选择
	 */
	final void resetRedbagSelection() {
		redbagAdapter.setSelectedPosition(-1);
		selectedRedbagId = "";
		deductionAmount = "0.00";
		deductionText.setText("抵扣：¥" + deductionAmount);
		redbagAdapter.notifyDataSetChanged();
	}
	
	/**
	 * 加载加息券列表数据
	 */
	private void loadCoupons() {
		// Without intent extras there is no amount to send, so no request is made.
		if (investData == null) {
			return;
		}
		showLoading();
		String url = new StringBuilder()
				.append(ServerConfig.appUrl)
				.append("/user/interestTicketListJson.htm").toString();

		RequestParams params = new RequestParams();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", userSession.getUserId());
		// Asks for one page of up to 100 unused tickets, so the whole list arrives in a single
		// call.
		map.put("page", "1");
		map.put("pageSize", "100");
		map.put("isSetInvestDate", "1");
		map.put("status", "unused");
		// The validity-day filter is sent only when the order supplied one.
		if (!itemValidDay.equals(""))
			map.put("itemValidDay", itemValidDay);
		// Sends the amount multiplied by 100; an amount of 5000 goes out as 500000.
		map.put("investAmount", String.valueOf(investData.getInvestAmount()*100L));
		// CommonUtils.buildMessage packs the whole map into a single "message" parameter.
		params.put("message", CommonUtils.buildMessage(map));
		HttpClientManager.getInstance().sendRequest(SelectCouponAndRedbagActivity.this, url,
				params, new SelectCouponLoadCallback(SelectCouponAndRedbagActivity.this));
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
		// Uses the smaller of the two day counts with a 360-day year. With 30 invest days, 60
		// coupon days, a rate of 0.02 and an amount of 10000, the result is 30 × 10000 × 0.02 /
		// 360 = 16.666….
		if (couponDays > investRestDays) {		// 当优惠券天数大于剩余投资天数  按投资天数计算
			return (double) investRestDays * investAmount * couponRate / 360;
		} else {
			return (double) couponDays * investAmount * couponRate / 360;
		}
	}
	
	/**
	 * Null when no extras were passed; selectCoupon dereferences it, so it must be set before any
	 * coupon is picked.
	 */
	InvestData investData;
	/**
	 * An empty string means loadCoupons sends no itemValidDay filter.
	 */
	private String itemValidDay = "";
	public void selectCoupon(MyRateCouponInfoModel coupon) {
		selectedCouponId = coupon.getInterestTicketId();
		
		// Both fields are parsed from strings, and non-numeric text throws NumberFormatException.
		// The rate is in percent, so "2" becomes 0.02.
		int couponDays = Integer.valueOf(coupon.getAddInterestDay());						// 加息天数
		double couponRate = (double) Double.valueOf(coupon.getAddInterestRate()) / 100;		// 加息利率
		double investAmount = investData.getInvestAmount();									// 投资金额
		double couponProfit = calculateInterest(investData.getInvestDays(), couponDays, couponRate, investAmount);
		// ROUND_FLOOR truncates toward negative infinity, so 16.666… becomes "16.66".
		interestProfit = new BigDecimal(couponProfit).setScale(2, BigDecimal.ROUND_FLOOR).toString();
		
		expectedInterestText.setText("预期加息收益：¥" + interestProfit);
		// Only one of the two summary texts is visible at a time, and the most recent pick decides
		// which. selectedRedbagId is not cleared here, so both ids can be returned.
		deductionText.setVisibility(View.GONE);
		expectedInterestText.setVisibility(View.VISIBLE);
	}
	
	public void selectRedbag(XjRedbagModel redbag) {
		selectedRedbagId = redbag.getRedEnvelopeId();
		deductionAmount = redbag.getAmountStr();
		deductionText.setText("抵扣：¥" + deductionAmount);
		expectedInterestText.setVisibility(View.GONE);
		deductionText.setVisibility(View.VISIBLE);
	}

	@Override
	protected void initViews() {
		initTitleBar("优惠方式", "使用规则", 1);

		couponArrow = (ImageView) findViewById(R.id.coupon_arrow);
		redbagArrow = (ImageView) findViewById(R.id.redbag_arrow);
		couponLayout = (RelativeLayout) findViewById(R.id.relativelayout_1);
		couponLayout.setOnClickListener(this);
		redbagLayout = (RelativeLayout) findViewById(R.id.relativelayout_2);
		redbagLayout.setOnClickListener(this);
		// Each section is hidden when its flag is false; without extras both stay visible.
		if (investData!=null){
			if(!investData.isCanUseRedbag()){
				redbagLayout.setVisibility(View.GONE);
			}
			if(!investData.isUseInterestTicket()){
				couponLayout.setVisibility(View.GONE);
			}
		}
		expectedInterestText = (TextView) findViewById(R.id.expected_interest);
		expectedInterestText.setText("预期加息收益：¥" + "0.00");
		deductionText = (TextView) findViewById(R.id.deduction);
		deductionText.setText("抵扣：¥" + "0.00");

		confirmText = (TextView) findViewById(R.id.order_confirm);
		confirmText.setOnClickListener(this);
		
		couponListView = (ListView) findViewById(R.id.coupon_list_view);
		// The coupon list starts empty and is filled only after loadCoupons gets a reply, so only
		// a red packet can be preselected at this point.
		coupons = new ArrayList<MyRateCouponInfoModel>();
		couponAdapter = new RateCouponPickAdapter(this);
		couponAdapter.setInvestData(investData);
		couponAdapter.setModels(coupons);
		couponListView.setAdapter(couponAdapter);

		redbagListView = (ListView) findViewById(R.id.redbag_list_view);
		redbagAdapter = new RedbagPickAdapter(this);
		redbagAdapter.setModels(redbags);
		// selectRedbagById also updates the deduction text, so an incoming red packet id shows its
		// amount right away.
		redbagAdapter.setSelectedPosition(selectRedbagById(selectedRedbagId));
		redbagListView.setAdapter(redbagAdapter);

		couponListView
				.setOnItemClickListener(new SelectCouponItemClickListener(this));
		// Both lists start collapsed.
		setCouponListVisible(false);
		redbagListView
				.setOnItemClickListener(new SelectRedbagItemClickListener(this));
		setRedbagListVisible(false);
	}

	@Override
	protected void goBack() {
		dismissLoading();
		finish();
		overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
	}
	
	public void confirmSelection() {
		Bundle bundle = new Bundle();
		// deductionAmount is not returned; the caller receives only the red packet id.
		bundle.putString("raiseRateProfit", interestProfit);
		bundle.putString("interestTicketId", selectedCouponId);
		bundle.putString("redEnvelopeId", selectedRedbagId);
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
			intent.setClass(SelectCouponAndRedbagActivity.this, ShowCommonWebActivity.class);
			// The rules page opens in ShowCommonWebActivity, which reads the "url" and "title"
			// extras.
			intent.putExtra("url", "http://wap.lending-app.example/wap/jiaxiRules.htm");
			intent.putExtra("title", "加息券规则");
			startActivity(intent);
			break;
		// The two header layouts toggle their own list open or closed.
		case R.id.relativelayout_1:
			setCouponListVisible(!couponListExpanded);
			break;
		case R.id.relativelayout_2:
			setRedbagListVisible(!redbagListExpanded);
			break;
		case R.id.order_confirm:
			confirmSelection();
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_coupon_and_redbag);
		ZalmeniaAppliction.getInstance().addActivity(this);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			investData = new InvestData();
			investData.setInvestDays(bundle.getInt("investDays"));
			// The amount arrives as text and must parse as a whole number, otherwise Long.valueOf
			// throws.
			investData.setInvestAmount(Long.valueOf(bundle.getString("investAmount")));
			investData.setUseInvestRedbag(bundle.getBoolean("isUseInvestRed"));
			investData.setUseInterestTicket(bundle.getBoolean("isUseInterestTicket"));
			investData.setCanUseRedbag(bundle.getBoolean("isCanUseRed"));
			selectedCouponId = bundle.getString("interestTicketId");
			selectedRedbagId = bundle.getString("redEnvelopeId");
			OrderConfirmModel orderConfirm = (OrderConfirmModel) bundle.getSerializable("xjRedList");
			redbags = orderConfirm.getXjRedList();
			itemValidDay = orderConfirm.getItemValidDay();
		}
		// initViews reads investData, redbags and selectedRedbagId, so it must run after the
		// extras are parsed. loadCoupons runs last, once the adapter exists.
		initViews();
		// 加载优惠券数据
		loadCoupons();
	}
}
