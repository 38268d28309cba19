/*
 * Lets a user move money out of an account. On open it shows a refreshing state and posts userId
 * to the transfer-out page endpoint, with the reply going to RongTransferMoneyRateCallback.
 * showTransferInfo renders the available amount and a hint, and maxTransferAmount caps what may be
 * requested. Pressing the transfer button checks the typed amount against a minimum of 1 and that
 * cap. If it passes, submitTransfer posts userId and amount under a loading dialog, and
 * RongTransferMoneySubmitCallback handles the reply.
 */
package com.zalmenia.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.LoadingDialogHelper;
import com.zalmenia.view.MoneyEditText;

import java.util.HashMap;
import java.util.Map;

public class RongTransferMoneyActivity extends BaseSwipeBackActivity {
	MoneyEditText amountInput;

	PullToRefreshLayout refreshLayout;
	private TextView hintView;
	private TextView userNameView;
	private TextView amountView;
	private Button transferButton;
	/**
	 * Upper bound for the check in onClick. No code in this class assigns it, and while it is 0
	 * every amount of 1 or more is rejected.
	 */
	double maxTransferAmount = 0;

	/**
	 * Does nothing if either string is empty. The name shown comes from UserSession, not from the
	 * name argument; that argument goes into the hint view instead.
	 */
	final void showTransferInfo(String amount, String name) {
		if (amount.length() == 0 || name.length() == 0) {
			return;
		}
		int textSize = getResources().getDimensionPixelSize(
				2131361852);
		// 设置用户名
		String userName = UserSession
				.getInstance(this).getUserName();
		userNameView.setText(userName);

		// 设置账户金额
		String moneyString = amount + "元";
		// The size span covers the digits but not the trailing 元, while the colour covers both.
		// For example, "12.50" becomes "12.50元", sized over characters 0 to 4 and coloured over
		// all six.
		Spannable spannable = new SpannableString(moneyString);
		spannable.setSpan(new AbsoluteSizeSpan(textSize), 0,
				moneyString.length() - 1,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannable.setSpan(
				new ForegroundColorSpan(Color.rgb(255, 85, 0)), // 文字颜色
				0, moneyString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		SpannableStringBuilder builder = new SpannableStringBuilder();
		String emptyMoney = getResources().getString(
				2131427918);
		// A resource label is placed in front of the styled amount.
		builder.append(emptyMoney);
		builder.append(spannable);
		amountView.setText(builder);

		hintView.setText(name);
	}

	// 加载转出信息
	final void loadTransferPage() {
		String url = ServerConfig.appUrl + "/user/userTransferOutPage.htm";
		Map<String, String> params = new HashMap<String, String>();
		UserSession userSession = UserSession
				.getInstance(this);
		params.put("userId", userSession.getUserId());
		String jsonParams = CommonUtils.buildMessage(params);

		// buildParams wraps the JSON message for this URL into request parameters.
		RequestParams urlParams = HttpClientManager.getInstance().buildParams(
				url, jsonParams);
		HttpCallback callback = new RongTransferMoneyRateCallback(this);
		HttpClientManager.getInstance().sendRequest(this, url, urlParams,
				callback);
	}

	private String buildTransferParams() {
		Map<String, String> params = new HashMap<String, String>();
		UserSession userSession = UserSession
				.getInstance(this);
		params.put("userId", userSession.getUserId());
		// The amount is sent as the raw typed text, not as the number parsed in onClick.
		params.put("amount", amountInput.getInputText());

		String jsonParams = CommonUtils.buildMessage(params);
		return jsonParams;
	}

	// 提交转出
	private void submitTransfer() {

		LoadingDialogHelper.showLoading(this);
		String url = ServerConfig.appUrl + "/user/userTransferOut.htm";
		String jsonParams = buildTransferParams();
		RequestParams urlParams = HttpClientManager.getInstance().buildParams(
				url, jsonParams);
		HttpCallback callback = new RongTransferMoneySubmitCallback(this);
		HttpClientManager.getInstance().sendRequest(this, url, urlParams,
				callback);
	}

	@Override
	protected void initViews() {
		super.initViews();

		userNameView = (TextView) findViewById(R.id.text_user_name);
		amountView = (TextView) findViewById(R.id.text_amount);
		amountInput = (MoneyEditText) findViewById(R.id.edit_amount_input);
		hintView = (TextView) findViewById(R.id.text_transfer_hint);
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_layout_transfer);

		transferButton = (Button) findViewById(R.id.button_transfer);
		transferButton.setOnClickListener(this);

		refreshLayout
				.setOnRefreshListener(new RongTransferRefreshListener(
						this));
		// loadTransferPage runs last, after every view and listener has been set up.
		refreshLayout.showRefreshing();

		loadTransferPage();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.image_back:
			finish();
			overridePendingTransition(2130968591,
					2130968592);
			break;
		case R.id.button_transfer: {
			String amount = amountInput.getInputText();
			if (amount != null && amount.length() > 0) {
				// With maxTransferAmount at 100, "50" submits, "0.5" shows the minimum toast, and
				// "150" shows the too-large toast. The minimum branch has no return, so it leaves
				// the block and reaches default, which only breaks.
				double inputMoney = Double.parseDouble(amount);
				// 验证金额大小是否合法
				if (inputMoney >= 1.0 && inputMoney <= maxTransferAmount) {
					submitTransfer();
					return;
				} else if (inputMoney >= 0 && inputMoney < 1.0) {
					CommonUtils.showToast("零活投提取每次至少1元起");
				} else {
					CommonUtils.showToast("输入金额不能大于可提取金额");
					return;
				}
			} else {
				CommonUtils.showToast("请输入金额");
				return;
			}

		}

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(2130903103);

		initTitleBar(2131427921, "", 0);
		initViews();
	}
	
	//Umeng
	@Override
	protected void onPause() {
		super.onPause();
	    MobclickAgent.onPageEnd("投融转出");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("投融转出");
		MobclickAgent.onResume(this);
	}
}
