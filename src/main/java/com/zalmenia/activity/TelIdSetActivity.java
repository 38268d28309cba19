/*
 * Screen for binding a mobile number with an SMS code. The user requests a code from the
 * sendMessage endpoint, then submits the number and code to mobileAuthForm. Both requests carry
 * the user id read from UserSession in onCreate, and both are sent through HttpClientManager with
 * a payload built by CommonUtils.buildMessage. Replies go to SendCodeCallback and
 * ChangeIdCallback. InputWatcher listens on both fields to drive the submit button through
 * updateButtonState, and redirectAfterCheck continues a user-info check flow described by the
 * launching intent's extras.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.UserSession;
import com.zalmenia.util.ValidationUtil;

import java.util.HashMap;
import java.util.Map;

public class TelIdSetActivity extends BaseSwipeBackActivity {
	private TextView submitButton;
	private TextView titleView;
	TextView sendCodeButton;
	EditText mobileEdit;
	EditText codeEdit;
	private String userId;
	CountDownTimer codeTimer;
	private TextWatcher inputWatcher = new InputWatcher(this);

	/**
	 * The button is disabled and greyed only when both trimmed fields are empty, so one filled
	 * field is enough to enable it. For example, a filled mobile with an empty code still enables
	 * it, and submitAuth then reports the missing code.
	 */
	final void updateButtonState(String mobile, String code) {
		if (mobile.isEmpty() && code.isEmpty()) {
			submitButton.setEnabled(false);
			submitButton.setBackgroundResource(R.drawable.btn_gray01);
		} else {
			submitButton.setEnabled(true);
			submitButton.setBackgroundResource(R.drawable.btn_org01);
		}
	}

	/**
	 * Shares userId, mobile and the fixed modelID with buildAuthParams, but adds voice "0" where
	 * that method adds telVerCode.
	 */
	private String buildSendCodeParams(String mobile) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", this.userId);
		params.put("mobile", mobile);
		params.put("modelID", "10001");
		params.put("voice", "0");
		return CommonUtils.buildMessage(params);
	}

	private String buildAuthParams(String mobile, String code) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", this.userId);
		params.put("mobile", mobile);
		params.put("modelID", "10001");
		params.put("telVerCode", code);
		return CommonUtils.buildMessage(params);
	}

	/**
	 * Checks run in order and stop at the first failure, each showing one toast: empty mobile,
	 * mobile rejected by ValidationUtil, empty code, then a code whose length is not exactly 6. A
	 * 5-character code, for example, is rejected. The request is sent only when every check
	 * passes.
	 */
	private void submitAuth() {
		String mobile = mobileEdit.getText().toString().trim();
		String code = codeEdit.getText().toString().trim();
		if ("".equals(mobile))
			showToast(getResources().getString(R.string.alert_emptymobile));

		else if (isMobileInvalid())
			showToast(getResources().getString(R.string.alert_emptymobile));

		else if ("".equals(code))
			showToast(getResources().getString(R.string.alert_invalidcode));

		else if (code.length() != 6)
			showToast("*" + getResources().getString(R.string.alert_incorectcode));

		else {
			// Loading is shown before the payload is built, so it covers the whole round trip to
			// the server.
			showLoading();
			String payload = buildAuthParams(mobile, code);
			String url = ServerConfig.appUrl + "/user/mobileAuthForm.htm";
			RequestParams params = HttpClientManager.getInstance().buildParams(
					url, payload);
			HttpClientManager.getInstance().sendRequest(this, url, params,
					new ChangeIdCallback(this, mobile));
		}
	}

	/**
	 * Acts only when the extras have isFromCheckUserInfo true. If isId is false it opens
	 * AuthIdentificationActivity; otherwise, if isPwd is false, it opens
	 * SettingChangePayPasswdActivity with type false. If both flags are true or there are no
	 * extras, nothing starts. The received extras are forwarded so the next screen sees the same
	 * flags.
	 */
	final void redirectAfterCheck() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null && bundle.getBoolean("isFromCheckUserInfo", false))
			if (!bundle.getBoolean("isId", false))
				startActivity(new Intent(this,
						AuthIdentificationActivity.class).putExtras(bundle));
			else if (!bundle.getBoolean("isPwd", false))
				startActivity(new Intent(this,
						SettingChangePayPasswdActivity.class).putExtra("type",
						false).putExtras(bundle));
	}

	/**
	 * Reads the field again instead of taking a parameter, so it tests the same trimmed text that
	 * submitAuth has just read.
	 */
	private boolean isMobileInvalid() {
		String mobile = mobileEdit.getText().toString().trim();
		return !ValidationUtil.isMobileNumber(mobile);
	}

	@Override
	protected void initViews() {
		initTitleBar(R.string.auth_mobile, "", 0);
		titleView = (TextView) findViewById(R.id.however_title);

		mobileEdit = (EditText) findViewById(R.id.ets_mobile);
		codeEdit = (EditText) findViewById(R.id.ets_codes);

		sendCodeButton = (TextView) findViewById(R.id.rc_sendcode);
		submitButton = (TextView) findViewById(R.id.rc_submit);
		submitButton.setOnClickListener(this);
		sendCodeButton.setOnClickListener(this);

		// The initial state is set before the watcher is attached, because a TextWatcher only
		// reacts to later edits.
		updateButtonState(mobileEdit.getText().toString().trim(), codeEdit
				.getText().toString().trim());
		mobileEdit.addTextChangedListener(inputWatcher);
		codeEdit.addTextChangedListener(inputWatcher);
	}

	@Override
	protected void goBack() {
	}

	protected void closeActivity() {
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			overridePendingTransition(R.anim.none, R.anim.slide_right_out);
			break;

		case R.id.rc_sendcode:
			// Only emptiness is checked before sending a code; format validation happens later in
			// submitAuth.
			String mobile = mobileEdit.getText().toString().trim();
			if (mobile.isEmpty())
				showToast("请输入11手机号码");
			else {
				showLoading();
				String url = ServerConfig.appUrl + "/sendMessage.htm";
				String payload = buildSendCodeParams(mobile);
				RequestParams params = HttpClientManager.getInstance()
						.buildParams(url, payload);
				HttpClientManager.getInstance().sendRequest(this, url, params,
						new SendCodeCallback(this));
			}
			break;

		case R.id.rc_submit:
			submitAuth();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_idetify_mobile);

		initViews();
		// userId is read before any click can build a payload, so both builders always see it set.
		this.userId = UserSession.getInstance(this).getUserId();
		// titleView is assigned inside initViews, so this line must come after that call.
		titleView.setText(getResources().getString(R.string.auth_mobile));
		// The timer is created with 60000 and 1000, and this class itself never starts it.
		// onDestroy cancels it, so it has to exist before the activity can be destroyed.
		codeTimer = new ResendCountDownTimer(this, 60000, 1000);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The same page label is used in onResume so that the analytics start and end pair up.
		MobclickAgent.onPageEnd("手机认证");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("手机认证");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onDestroy() {
		// Cancelled before super.onDestroy so that a running countdown stops ticking against a
		// finishing activity.
		codeTimer.cancel();
		super.onDestroy();
	}
}
