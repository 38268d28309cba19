/*
 * Lets a logged-in user move money into an investment product. It loads the product page for the
 * current user, shows the rate, available amount, minimum and expected profit, and checks an
 * entered amount before posting it. Both requests put values from UserSession into a map, encode
 * it with CommonUtils.buildMessage, wrap it with HttpClientManager.buildParams and send it.
 * Replies go to RongGoInvestDetailCallback and RongInvestSubmitCallback. The string fields
 * minInvest, minAmountText and maxAmountText are read again on each click, so their current values
 * decide the checks.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.EventTracker;
import com.zalmenia.util.MoneyFormat;
import com.zalmenia.util.PromptDialog;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.LoadingDialogHelper;
import com.zalmenia.view.MoneyEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * 转入页面
 * 
 */
public class RongGoInvestActivity extends BaseSwipeBackActivity {

	PullToRefreshLayout refreshLayout;
	private TextView titleView, rateView, amountView, hintView;

	private MoneyEditText amountInput;
	CheckBox agreeCheckBox;
	private TextView expectedProfitView;
	Button investButton;

	/**
	 * The defaults are an empty itemId and a minInvest of "0", so until other values are assigned
	 * any non-negative amount passes the minimum check.
	 */
	String itemId = "";
	String minInvest = "0";
	/**
	 * Amount texts that may contain commas: in onClick, minAmountText caps the input as the
	 * current balance and maxAmountText as the daily purchase limit.
	 */
	String minAmountText;
	String maxAmountText;
	/**
	 * Amount text taken from the MY_INVEST intent extra and used to prefill the input when product
	 * info is bound.
	 */
	private String myInvestId;
	/**
	 * Both stay null until assigned; while agreementUrl is null, tapping the hint view does
	 * nothing.
	 */
	String agreementUrl = null;
	String hintText = null;

	final void bindProductInfo(String itemTitle, String itemRate,
			String canInvest, String mininvestAmount, String expectedProfit) {
		// Nothing is updated unless all five strings are non-empty.
		if (itemTitle.length() != 0 && itemRate.length() != 0
				&& canInvest.length() != 0 && mininvestAmount.length() != 0
				&& expectedProfit.length() != 0) {
			int dpOffset = getResources().getDimensionPixelSize(
					R.dimen.pt16_24);

			titleView.setText(itemTitle);

			String rateString = itemRate + "%";
			SpannableString spStr = new SpannableString(rateString);
			// The size span covers everything except the trailing "%", so "6.5" becomes "6.5%"
			// with only "6.5" enlarged.
			spStr.setSpan(new AbsoluteSizeSpan(dpOffset), 0,
					(rateString.length() - 1),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			rateView.setText(spStr);

			String amount = "¥" + canInvest;
			SpannableString spAmount = new SpannableString(amount);
			// The span starts at 1 to skip the "¥" sign, so only the digits are enlarged.
			spAmount.setSpan(new AbsoluteSizeSpan(dpOffset), 1,
					amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			amountView.setText(spAmount);

			// The minimum amount is colored and placed between two string resources to form the
			// checkbox label.
			SpannableString sp = new SpannableString(mininvestAmount);
			sp.setSpan(new ForegroundColorSpan(0xFFFF5500), 0,
					mininvestAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			SpannableStringBuilder ssb = new SpannableStringBuilder();
			ssb.append(getResources().getString(R.string.txt_dxwtxy_22));
			ssb.append(sp);
			ssb.append(getResources().getString(R.string.txt_dxwtxy_23));
			agreeCheckBox.setText(ssb);

			// Commas are removed before parsing, so "1,234.50" is shown as given, while any
			// negative value such as "-1" hides the profit line.
			if (Double.parseDouble(expectedProfit.replace(",", "")) < 0) {
				expectedProfitView.setVisibility(View.GONE);
			} else {
				String profitHint = getResources().getString(
						R.string.txt_yqnsy_02)
						+ expectedProfit + "元";
				expectedProfitView.setText(profitHint);
				expectedProfitView.setVisibility(View.VISIBLE);
			}

			// Prefills the input only when an amount was passed in the intent.
			if (myInvestId != null && myInvestId.length() > 0) {
				amountInput.setText(myInvestId);
			}
			if(hintText != null) {
				hintView.setText(hintText);
			}

		}
	}

	final void loadTransferPage() {
		String url = ServerConfig.appUrl + "/user/userTransferInPage.htm";
		Map<String, String> requestMap = new HashMap<String, String>();
		requestMap.put("userId", UserSession.getInstance(this).getUserId());
		String jsonBody = CommonUtils.buildMessage(requestMap);
		RequestParams params = HttpClientManager.getInstance().buildParams(url,
				jsonBody);
		HttpClientManager.getInstance().sendRequest(this, url, params,
				new RongGoInvestDetailCallback(this));
	}

	private void submitTransfer() {
		// Shows the loading dialog, then posts the amount, user name and itemId; the amount is the
		// raw text from MoneyEditText.getInputText().
		LoadingDialogHelper.showLoading(this);
		String url = ServerConfig.appUrl + "/user/userTransferIn.htm";
		Map<String, String> requestMap = new HashMap<String, String>();
		requestMap.put("userId", UserSession.getInstance(this).getUserId());
		requestMap.put("amount", amountInput.getInputText());
		requestMap.put("userName", UserSession.getInstance(this).getUserName());
		requestMap.put("itemId", itemId);
		String jsonBody = CommonUtils.buildMessage(requestMap);
		RequestParams params = HttpClientManager.getInstance().buildParams(url,
				jsonBody);
		HttpClientManager.getInstance().sendRequest(this, url, params,
				new RongInvestSubmitCallback(this));
	}

	@Override
	protected void initViews() {
		titleView = (TextView) findViewById(R.id.tv_fb_tzcl);
		rateView = (TextView) findViewById(R.id.tv_nhll);
		amountView = (TextView) findViewById(R.id.tv_ktje);
		amountInput = (MoneyEditText) findViewById(R.id.et_tzje);
		agreeCheckBox = (CheckBox) findViewById(R.id.checkbox_agreement);
		expectedProfitView = (TextView) findViewById(R.id.tv_yqnsy);
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		investButton = (Button) findViewById(R.id.btn_tzcl);
		investButton.setOnClickListener(this);
		investButton.setClickable(false);
		agreeCheckBox.setOnClickListener(this);
		hintView = (TextView) findViewById(R.id.tv_dxwt_tk);
		hintView.setOnClickListener(this);

		refreshLayout.setOnRefreshListener(new RongGoInvestRefreshListener(
				this));
		// Shows the refresh indicator right away, and the loadTransferPage call below starts the
		// first load.
		refreshLayout.showRefreshing();

		amountInput.addTextChangedListener(new AmountTextWatcher(this));

		loadTransferPage();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		// Recomputed on every click: missing text counts as 0, and commas are removed before
		// parsing.
		double minRechargeAmount = (minAmountText != null && minAmountText
				.length() > 0) ? Double.parseDouble(MoneyFormat
				.removeCommas(minAmountText)) : 0.00;
		// A negative limit becomes -1, a missing one becomes 0, and any other value is the parsed
		// number.
		double maxTransferAmount = (maxAmountText != null && maxAmountText
				.length() > 0) ? (Double.parseDouble(maxAmountText.replace(",",
				"")) < 0 ? -1 : Double.parseDouble(MoneyFormat
				.removeCommas(maxAmountText))) : 0.00;
		// mayAmount is the smaller of balance and limit; for example, a balance of "1,000.00" and
		// a limit of "500" give 500.
		double mayAmount = minRechargeAmount >= maxTransferAmount ? maxTransferAmount
				: minRechargeAmount;
		switch (v.getId()) {
		case R.id.rootLeft:
			finish();
			overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
			break;
		case R.id.btn_tzcl:
			String amount = amountInput.getInputText();
			if (null == amount || amount.length() <= 0) {
				CommonUtils.showToast("请输入金额");
			} else {
				double minInvestAmount = Double.parseDouble(minInvest);
				double inputAmount = Double.parseDouble(amount);
				// With a minInvest of "100", a balance of 200 and a limit of 500 (so mayAmount is
				// 200): 50 shows the minimum toast, 150 submits, 600 shows the daily-limit toast
				// and 300 opens the balance prompt.
				if (inputAmount >= minInvestAmount
						&& inputAmount <= mayAmount) {
					submitTransfer();
				} else if (inputAmount >= 0 && inputAmount < minInvestAmount) {
					CommonUtils.showToast("零活投投资至少" + minInvest + "元起投");
				} else if (maxTransferAmount > 0
						&& inputAmount > maxTransferAmount) {
					String maxAmountHint = (maxAmountText != null && maxAmountText
							.length() > 0) ? (maxAmountText + "元")
							: "";
					CommonUtils.showToast("您的当日零活投购买已达本日上限" + maxAmountHint
							+ "，无法继续购买，请明天继续投资。");
				} else if (inputAmount > minRechargeAmount) {
					// The prompt offers going back to edit or going to recharge; its button
					// handling belongs to RongGoInvestLoginListener.
					PromptDialog.showPrompt(this, "输入金额不能大于当前余额",
							"返回修改", "去充值", -1, new RongGoInvestLoginListener(
									this));
				}
			}
			break;
		case R.id.checkbox_agreement:
			// Checking fills the input with mayAmount as a double string, such as "200.0", or
			// clears it when mayAmount is not positive; unchecking clears the input.
			if(this.agreeCheckBox.isChecked()) {
				if (mayAmount > 0) {
					amountInput.setText(mayAmount + "");
				} else {
					amountInput.setText("");
				}
				agreeCheckBox.setChecked(true);
			}else {
				amountInput.setText("");
				agreeCheckBox.setChecked(false);
			}
			break;
		case R.id.tv_dxwt_tk:
			// Logs the link, then opens it in ShowCommonWebActivity with the agreement title and
			// type 2.
			if(this.agreementUrl != null) {
				EventTracker.logEvent("debug", "协议链接 = " + this.agreementUrl);
				startActivity(new Intent(this, ShowCommonWebActivity.class).putExtra("url", this.agreementUrl)
						.putExtra("title", "定向委托投资管理协议")
						.putExtra("type", 2));
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_query_zhzq);
		// The title is set before initViews, which shows the refresh indicator and starts
		// loading.
		initTitleBar(R.string.rong_go_invest, "", 0);
		initViews();

		Intent intent = getIntent();
		if (intent != null) {
			// Read after initViews has started the load; bindProductInfo copies it into the amount
			// input when it is non-empty.
			myInvestId = intent.getStringExtra("MY_INVEST");
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The same page name is used for start and end so analytics can pair them.
		MobclickAgent.onPageEnd("投融订单");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("投融订单");
		MobclickAgent.onResume(this);
	}

}
