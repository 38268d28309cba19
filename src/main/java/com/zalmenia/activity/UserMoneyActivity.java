/*
 * Balance screen that fetches the user's amounts from queryUserUseAmount and hands the reply to
 * AccountInfoCallback. That callback receives this activity, so it can reach the available, frozen
 * and total text views and the header layout exposed as package fields. The recharge and withdraw
 * rows both go through IdentityVerifier.checkIdentity, each with its own mode. Tapping the title
 * goes to DropDownClickListener, and loadingView holds an AmountTypePopup created in initViews.
 */
package com.zalmenia.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.IdentityVerifier;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.AmountTypePopup;

import java.util.HashMap;
import java.util.Map;

public class UserMoneyActivity extends BaseSwipeBackActivity {
	TextView availableText;
	TextView frozenText;
	TextView totalText;
	private TextView titleView;
	private RelativeLayout layoutRecharge;
	private RelativeLayout layoutWithdraw;
	private ImageView backButton;

	RelativeLayout headerLayout;
	AmountTypePopup loadingView;

	/**
	 * Unlike TelIdSetActivity, this builds RequestParams itself. It puts the
	 * CommonUtils.buildMessage payload, which holds only userId, under the single key message.
	 * Loading is shown before the request is sent.
	 */
	private void loadUsageAmount() {
		showLoading();
		String url = ServerConfig.appUrl + "/user/queryUserUseAmount.htm";
		RequestParams params = new RequestParams();
		Map<String, String> msgParams = new HashMap<String, String>();
		msgParams.put("userId", UserSession.getInstance(this).getUserId());
		params.put("message", CommonUtils.buildMessage(msgParams));
		HttpClientManager.getInstance().sendRequest(this, url, params,
				new AccountInfoCallback(this));
	}

	@Override
	protected void initViews() {
		titleView = (TextView) findViewById(R.id.tv_withdraw);
		availableText = (TextView) findViewById(R.id.tv_available);
		layoutRecharge = (RelativeLayout) findViewById(R.id.lay_recharge);
		layoutWithdraw = (RelativeLayout) findViewById(R.id.lay_withdraw);
		headerLayout = (RelativeLayout) findViewById(R.id.lay_header);
		backButton = (ImageView) findViewById(R.id.iv_back);
		frozenText = (TextView) findViewById(R.id.tv_frozen);
		totalText = (TextView) findViewById(R.id.tv_total);

		layoutWithdraw.setOnClickListener(this);
		layoutRecharge.setOnClickListener(this);
		backButton.setOnClickListener(this);
		// The popup is created before the title listener is set, so it exists by the time
		// DropDownClickListener, which holds the activity, can run.
		loadingView = new AmountTypePopup(this);
		titleView.setOnClickListener(new DropDownClickListener(this));
	}

	@Override
	protected void goBack() {}

	protected void closeActivity() {
		finish();
		overridePendingTransition(R.anim.none, R.anim.slide_right_out);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// The back control here is iv_back, registered in initViews, not the btn_back id the other
		// screens handle.
		case R.id.iv_back:
			closeActivity();
			break;

		case R.id.btn_rechargecard:
		case R.id.btn_title_right:
			goBack();
			break;
		case R.id.lay_recharge:
			// Identity check mode 1 leads to recharge, and 0 to withdraw.
			IdentityVerifier.checkIdentity(this, 1);
			break;

		// Mode 0 goes to withdraw, matching the recharge branch above.
		case R.id.lay_withdraw:
			IdentityVerifier.checkIdentity(this, 0);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ZalmeniaAppliction.getInstance().addActivity(this);
		setContentView(R.layout.activity_user_money2);

		initViews();
		// Loads once from onCreate. onResume loads again, so a fresh launch sends two requests and
		// each later return to the screen sends one.
		loadUsageAmount();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("可用余额");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("可用余额");
		MobclickAgent.onResume(this);

		loadUsageAmount();
	}
}
