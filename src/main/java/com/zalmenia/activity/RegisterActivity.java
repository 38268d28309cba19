/*
 * Runs account registration: the user enters a phone number, password, SMS code and optional
 * invite code, can request the SMS code, and can scan a QR code to fill the invite code. Both
 * network calls build a key/value map, turn it into one string with CommonUtils.buildMessage and
 * post it as the single "message" parameter through HttpClientManager. Results go to
 * RegisterCodeCallback or RegisterSuccessCallback. onCreate must set the layout before initViews,
 * because initViews looks up every view that is read later. Form checks run in onClick before
 * submitRegister adds its own check on password characters.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.EventTracker;
import com.zalmenia.util.ValidationUtil;
import com.zalmenia.zxing.CaptureActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册页面
 * 
 */
public class RegisterActivity extends BaseSwipeBackActivity {
	
	EditText phoneInput;
	String userName = "";
	EditText passwordInput;
	String password = "";
	private EditText inviteCodeInput;
	EditText codeInput;
	Button smsButton;
	RegisterCodeTimer sessionHelper;
	private ImageButton scanButton;
	private Button submitButton;
	private TextView agreementLink;

	/**
	 * active chooses the background drawable; onResume passes true only when phone, password and
	 * code are all non-empty.
	 */
	final void updateSubmitButton(boolean active) {
		if (active) {
			submitButton.setEnabled(true);
			submitButton.setBackgroundResource(R.drawable.btn_tongyizhuce);
		} else {
			submitButton.setEnabled(true);
			submitButton.setBackgroundResource(R.drawable.btn_tongyizhuce_02);
		}
	}

	private void submitRegister() {
		// Stored in fields rather than locals, so the submitted name and password remain on the
		// activity after the request is sent.
		userName = phoneInput.getText().toString().trim();
		password = passwordInput.getText().toString();

		String code = codeInput.getText().toString().trim();
		String inviteCode = inviteCodeInput.getText().toString().trim();

		// A password that fails ValidationUtil.isValidText gets a toast and nothing is sent; the
		// toast says spaces and Chinese characters are not allowed.
		if (!ValidationUtil.isValidText(password)) {
			showToast("密码不能包含空格和中文!");
		} else {

			showLoading();
			String url = ServerConfig.appUrl + "/registerFormV2.htm";
			RequestParams params = new RequestParams();

			Map<String, String> requestMap = new HashMap<String, String>();
			requestMap.put("userName", userName);
			requestMap.put("modelID", "10001");
			requestMap.put("channel", "10004");
			requestMap.put("code", code);
			TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
			// The device id comes from TelephonyManager.getDeviceId(), which on Android needs the
			// phone-state permission.
			requestMap.put("deviceToken", tm.getDeviceId());
			requestMap.put("password", password);
			// The same password fills both the password and confirmation keys, since the form has
			// only one password box.
			requestMap.put("comfirmPassword", password);
			requestMap.put("invitationCode", inviteCode);

			String umengChannel = CommonUtils.getMetaDataValue(this, "UMENG_CHANNEL");
			// spreadChannel is always put in the map, as an empty string when the UMENG_CHANNEL
			// meta-data is missing or empty.
			if (umengChannel != null && umengChannel.length() > 0) {
				requestMap.put("spreadChannel", umengChannel);
			} else {
				requestMap.put("spreadChannel", "");
			}

			String message = CommonUtils.buildMessage(requestMap);
			params.put("message", message);

			HttpClientManager.getInstance().sendRequest(this, url, params,
					new RegisterSuccessCallback(this));
		}
	}

	/**
	 * Each watcher is given this activity and the id of the one field it watches; the invite code
	 * field gets no watcher.
	 */
	private void bindInputWatchers() {
		phoneInput.addTextChangedListener(new RegisterInputWatcher(this,
				phoneInput.getId()));
		passwordInput.addTextChangedListener(new RegisterInputWatcher(this,
				passwordInput.getId()));
		codeInput.addTextChangedListener(new RegisterInputWatcher(this,
				codeInput.getId()));
	}

	/**
	 * Returns true when the trimmed phone text is not a valid mobile number; callers show the
	 * R.string.ph3 toast on true.
	 */
	private boolean isPhoneEntered() {
		return !ValidationUtil.isMobileNumber(phoneInput.getText().toString()
				.trim());
	}

	private void requestSmsCode() {
		// The loading indicator is shown before sending, and the response goes to
		// RegisterCodeCallback.
		showLoading();
		String url = ServerConfig.appUrl + "/regSendMessageV2.htm";
		RequestParams params = new RequestParams();

		Map<String, String> requestMap = new HashMap<String, String>();
		requestMap.put("mobile", phoneInput.getText().toString().trim());
		requestMap.put("modelID", "10001");
		requestMap.put("voice", "0");
		params.put("message", CommonUtils.buildMessage(requestMap));
		HttpClientManager.getInstance().sendRequest(this, url, params,
				new RegisterCodeCallback(this));
	}

	@Override
	protected void initViews() {
		initTitleBar("注册", "", 0);
		
		scanButton = (ImageButton) this.findViewById(R.id.btn_saoyisao);
		scanButton.setOnClickListener(this);
		
		smsButton = ((Button) findViewById(R.id.btn_huoqu));
		this.smsButton.setOnClickListener(this);
		
		submitButton = ((Button) findViewById(R.id.btn_zhce));
		submitButton.setOnClickListener(this);
		
		agreementLink = (TextView) this.findViewById(R.id.tv_fwxy);
		agreementLink.setOnClickListener(this);

		// 手机号输入框
		phoneInput = ((EditText) findViewById(R.id.ed_shoujihao));
		// 密码输入框
		passwordInput = ((EditText) findViewById(R.id.ed_mima));
		// 验证码输入框
		codeInput = ((EditText) findViewById(R.id.ed_cxzc_yanz));
		// 邀请码输入框
		inviteCodeInput = (EditText) findViewById(R.id.ed_yaoqm);

		bindInputWatchers();
	}

	@Override
	protected void onTitleRightClick() {
		// Request code 13 is the one onActivityResult checks before reading the scan result.
		startActivityForResult(new Intent(this, CaptureActivity.class), 13);
	}

	@Override
	protected void goBack() {
		finish();
		// Plays the open/close animation pair after finishing, the same pair RongGoInvestActivity
		// uses for its back button.
		overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 13 && resultCode == RESULT_OK && data != null) {
			// The raw scan text is set first, so a result without regCode= stays in the invite
			// field exactly as scanned.
			inviteCodeInput.setText(data.getExtras().getString("result"));

			final String qrCode = data.getExtras().getString("result");
			EventTracker.logEvent("RegisterActivity", qrCode);
			// Takes the text after the first regCode= up to the next &, so "x?regCode=AB12&s=1"
			// becomes "AB12"; with no & the rest of the string is kept.
			if (qrCode != null && qrCode.contains("regCode=")) {
				String code = qrCode.substring(
						qrCode.indexOf("regCode=") + "regCode=".length(),
						qrCode.length());
				if (code.contains("&")) {
					code = code.substring(0, code.indexOf("&"));
				}
				inviteCodeInput.setText(code);
			}
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.rootLeft:
			goBack();
			break;
		case R.id.btn_saoyisao:
			onTitleRightClick();
			break;
		case R.id.btn_huoqu:
			// isPhoneEntered is true for an invalid number, so a bad number shows ph3 and only a
			// valid one requests a code.
			if (isPhoneEntered()) {
				showToast(getResources().getString(R.string.ph3));
			} else
				requestSmsCode();
			break;
		case R.id.btn_zhce:
			hideSoftInput();
			// Checks run in this order: any empty field does nothing; a password shorter than 8 or
			// longer than 16 characters shows ph2 (7 fails, 16 passes); an invalid phone shows
			// ph3; only after that does submitRegister run.
			if (TextUtils.isEmpty(phoneInput.getText().toString().trim())
					|| TextUtils.isEmpty(passwordInput.getText().toString())
					|| TextUtils
							.isEmpty(codeInput.getText().toString().trim())) {
			} else if (!TextUtils.isEmpty(phoneInput.getText().toString()
					.trim())
					&& (passwordInput.getText().length() < 8 || passwordInput
							.getText().length() > 16)) {
				showToast(getResources().getString(R.string.ph2));
			} else if (isPhoneEntered()) {
				showToast(getResources().getString(R.string.ph3));
			} else {
				submitRegister();
			}
			break;
		case R.id.tv_fwxy:
			// Opens the service agreement in ShowCommonWebActivity, with a title and type 2.
			startActivity(new Intent(this, ShowCommonWebActivity.class).putExtra("url",
                    "http://www.lendingapp.example/agreementMs.htm")
                    .putExtra("title", "服务协议")
                    .putExtra("type",
                            2));
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers this activity with the application instance before building the UI.
		ZalmeniaAppliction.getInstance().addActivity(this);
		this.setContentView(R.layout.activity_register);
		initViews();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("注册");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("注册");
		MobclickAgent.onResume(this);
		// Updates the submit button's look from the current field contents each time the screen
		// resumes; the invite code is not checked.
		if (TextUtils.isEmpty(phoneInput.getText().toString().trim())
				|| TextUtils.isEmpty(passwordInput.getText().toString())
				|| TextUtils.isEmpty(codeInput.getText().toString().trim())) {
			updateSubmitButton(false);
		} else {
			updateSubmitButton(true);
		}
	}

}
