/*
 * Shows the details of one debt transfer and submits it with a pay password. initViews binds the
 * views, starts the pull-to-refresh spinner and calls loadDetails, which hands the reply to
 * DebtToTransferCallback. showDetails copies detailsModel into the views. The submit button sends
 * a logged-out user to LoginActivity and otherwise opens the confirm dialog, and requestTransfer
 * posts the transfer with the entered password.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.model.DebtToTransferDetailsModel;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.InputDialog;

import java.util.HashMap;

/**债权转让详情
 */
public class DebtToTransferActivity extends BaseSwipeBackActivity {
	
	/**
	 * Package-visible, like detailsModel and loadDetails, so the listener and callbacks built with
	 * this activity in this package can use it.
	 */
	PullToRefreshLayout refreshLayout;
	
	private TextView titleView;
	private TextView priceView;
	//年化收益率
	private TextView yearRateView;
	//投资日
	private TextView investDateView;
	//到期日
	private TextView expireDateView;
	//原产品期限
	private TextView productPeriodView;
	//原预期利息
	private TextView originalInterestView;
	//计息天数
	private TextView holdDaysView;
	// 应计利率
	private TextView transferRateView;
	//预期利息
	private TextView expectedInterestView;
	
	private Button submitButton;
	
	/**
	 * Starts as an empty model, so the confirm dialog can read it before any reply arrives;
	 * showDetails still checks it for null.
	 */
	DebtToTransferDetailsModel detailsModel = new DebtToTransferDetailsModel();
	
	/**
	 * Sends the tranferId extra from the launching intent, wrapped by CommonUtils.buildMessage
	 * into the single message parameter; DebtToTransferCallback receives the reply.
	 */
	final void loadDetails() {
		String url = ServerConfig.appUrl + "/transferItemDetail.htm";
		RequestParams entity = new RequestParams();
		HashMap<String, String> nameValuePairs = new HashMap<String, String>();
		nameValuePairs.put("tranferId", getIntent().getStringExtra("tranferId"));
		entity.put("message", CommonUtils.buildMessage(nameValuePairs));
		HttpClientManager.getInstance().sendRequest(this, url, entity,
				new DebtToTransferCallback(this));
	}
	
	/**
	 * Needs bindViews to have run, since every view field is null before it; each value is shown
	 * after its label, with a ¥ prefix on amounts.
	 */
	final void showDetails() {
		if (detailsModel != null) {
			titleView.setText("" + detailsModel.getTitle());
			priceView.setText("¥" + detailsModel.getPriceAmountStr());
			yearRateView.setText(detailsModel.getYearRateStr());
			investDateView.setText("投资日：" + detailsModel.getCreateDateStr());
			expireDateView.setText("到期日：" + detailsModel.getExpDateStr());
			productPeriodView.setText("原产品期限：" + detailsModel.getRepayPeriodUnitStr());
			originalInterestView.setText("原预期利息：¥" + detailsModel.getPredictInterestsStr());
			holdDaysView.setText("计息天数：" + detailsModel.getHoldDays() + "天");
			transferRateView.setText("应计利率：" + detailsModel.getTransferGetRateStr());
			expectedInterestView.setText("预期利息：¥" + detailsModel.getInterestsStr());
		}
	}
	
	private void bindViews() {
		titleView = (TextView) findViewById(R.id.product_name);
		priceView = (TextView) findViewById(R.id.price);
		yearRateView = (TextView) findViewById(R.id.rate);
		investDateView = (TextView) findViewById(R.id.begin_date);
		expireDateView = (TextView) findViewById(R.id.end_date);
		productPeriodView = (TextView) findViewById(R.id.period);
		originalInterestView = (TextView) findViewById(R.id.original_rate);
		holdDaysView = (TextView) findViewById(R.id.right_day);
		transferRateView = (TextView) findViewById(R.id.transfer_rate);
		expectedInterestView = (TextView) findViewById(R.id.expect_rate);
	}
	
	private void showConfirmDialog() {
		SpannableString daySpanStr = new SpannableString("已持有债权天数" + detailsModel.getHoldDays() + "天");
		// Colours only the day count red: the label 已持有债权天数 is 7 characters, so the span runs from
		// 7 to length - 1 and skips the final 天; with 30 hold days the text is 已持有债权天数30天, length
		// 10, and 30 sits at 7 to 9.
		daySpanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red)), 7, daySpanStr.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		SpannableString rateSpanStr = new SpannableString("，转后利率" + detailsModel.getTransferGetRateStr());
		// The label ，转后利率 is 5 characters, so the span from 5 to the end colours the whole rate.
		rateSpanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red)), 5, rateSpanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		SpannableStringBuilder builder = new SpannableStringBuilder();
		builder.append(daySpanStr);
		builder.append(rateSpanStr);
		// The joined text becomes the dialog message; DebtToTransferPayPasswordListener, built
		// with this activity, handles the dialog's result.
		InputDialog.show(this, builder, new DebtToTransferPayPasswordListener(this));
	}
	
	@Override
	protected void initViews() {
		initTitleBar("我要转让", "", 0);
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_layout);
		refreshLayout.setOnRefreshListener(new DebtToTransferRefreshListener(this));
		submitButton = (Button) findViewById(R.id.submit_btn);
		submitButton.setOnClickListener(this);
		// Views are bound before loadDetails, so they exist when the reply is shown.
		bindViews();
		refreshLayout.showRefreshing();
		loadDetails();
	}

	@Override
	protected void initData() {
		
	}
	
	@Override
	protected void goBack() {
		finish();
		overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.back_btn:
				goBack();
				break;
			case R.id.submit_btn:
				// This case has no break and runs into default, which only breaks, so nothing more
				// happens.
				if (userSession.isLogin()) {
					showConfirmDialog();
				} else {
					startActivity(new Intent(this, LoginActivity.class));
				}
			default:
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, or its findViewById calls would return null.
		setContentView(R.layout.activity_debt_to_transfer);
		initViews();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The page start here pairs with the page end in onPause under the same page name.
		MobclickAgent.onPageStart("债权转让详情");
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("债权转让详情");
		MobclickAgent.onPause(this);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	/**使用支付密码提交债权转让
	 * @param paypwd
	 */
	void requestTransfer(String paypwd) {
		// The same tranferId extra is sent here as orderId, with the user id and pay password;
		// showLoading runs first and DebtToTransferReloadCallback takes the reply.
		String url = ServerConfig.appUrl + "/creditorRightsTransferForm.htm";
		showLoading();
		RequestParams entity = new RequestParams();
		HashMap<String, String> nameValuePairs = new HashMap<String, String>();
		nameValuePairs.put("userId", userSession.getUserId());
		nameValuePairs.put("orderId", getIntent().getStringExtra("tranferId"));
		nameValuePairs.put("payPwd", paypwd);
		entity.put("message", CommonUtils.buildMessage(nameValuePairs));
		HttpClientManager.getInstance().sendRequest(this, url, entity,
				new DebtToTransferReloadCallback(this));
	}

}
