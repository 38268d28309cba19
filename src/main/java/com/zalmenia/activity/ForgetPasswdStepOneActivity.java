/*
 * First step of password recovery: the user enters a mobile number and an SMS code. onCreate binds
 * the views, filling in the number from the session user name when that is an 11-digit number. It
 * then reads the send-code label and two text sizes and builds a 60-second countdown timer that
 * ticks each second. The send-code button checks the number and posts it with a model id to the
 * send endpoint, handled by ForgetPasswdSendCodeCallback. The next button checks the number and a
 * six-character code and posts them to the first-step form endpoint, handled by
 * ForgetPasswdFirstStepCallback.
 */
package com.zalmenia.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * 找回密码第一步：验证手机号码和短信验证码
 */
public class ForgetPasswdStepOneActivity extends BaseSwipeBackActivity {

	EditText mobileEdit;// 手机号码输入框
	TextView mobileErrorText;// 手机不正确提示信息
	EditText codeEdit;// 验证码输入框
	TextView sendCodeButton;// "获取验证码"按钮
	private ImageView clearIcon;// 清除输入手机号码按钮
	private TextView tipText;//提示文字
	private TextView errorText;// 错误信息
	TextView nextButton;// "下一步"按钮

	/**
	 * Built in onCreate after initViews and cancelled in onDestroy.
	 */
	CountDownTimer countDownTimer;// 验证码发送成功倒计时
	String sendCodeLabel;// 获取验证码按钮文字
	/**
	 * Pixel sizes read from the gab_10 and gab_5 dimensions in onCreate.
	 */
	int countdownTextSize;
	int idleTextSize;
	
	
	
	@Override
	protected void initData() {
		
	}
	
	@Override
	protected void initListener() {
		
	}

	/**
	 * 构造发送验证码参数
	 */
	private String buildSendCodeParams(String mobile, String modelId) {
		// voice is always sent as "0", along with the mobile number and model id.
		Map<String,String> requestMap = new HashMap<String,String>();
		requestMap.put("mobile", mobile);
		requestMap.put("modelID", modelId);
		requestMap.put("voice", "0");
		return CommonUtils.buildMessage(requestMap);
	}
	
	/**
	 * 构造验证参数
	 */
	private String buildVerifyParams(String mobile, String verifyCode, String modelId) {
		Map<String,String> requestMap = new HashMap<String,String>();
		requestMap.put("mobile", mobile);
		requestMap.put("modelID", modelId);
		requestMap.put("telVerCode", verifyCode);
		return CommonUtils.buildMessage(requestMap);
	}

	/**
	 * 验证手机号码是否有效
	 * @return true 无效
	 */
	private boolean checkMobileInvalid() {
		// Returns true for an invalid number and then shows the error label; a valid number does
		// not hide the label again here.
		String mobile = mobileEdit.getText().toString().trim();
		boolean invalid = !ValidationUtil.isMobileNumber(mobile);
		if (invalid) {
			mobileErrorText.setVisibility(View.VISIBLE);
		}
		return invalid;
	}

	@Override
	protected void initViews() {
		mobileEdit = (EditText) findViewById(R.id.mobile_num);
		String mobile = UserSession.getInstance(this).getUserName();
		// For example, a session user name of 13800000000 is filled in, while a 10-digit or
		// non-numeric name leaves the field empty; a null name fails the first test.
		if (mobile != null && CommonUtils.isNumeric(mobile) && mobile.length() == 11) {
			mobileEdit.setText(mobile);
		} else {
			mobileEdit.setText("");
		}
		mobileErrorText = (TextView) findViewById(R.id.mobileError);
		codeEdit = (EditText) findViewById(R.id.verifiCode);
		sendCodeButton = (TextView) findViewById(R.id.sendVerifiCode);// 获取验证码
		errorText = (TextView) findViewById(R.id.verifiCodeError);
		nextButton = (TextView) findViewById(R.id.nextStep);
		tipText = (TextView) findViewById(R.id.verifi_tip);
		clearIcon = (ImageView) findViewById(R.id.clear_mobile);
		clearIcon.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		sendCodeButton.setOnClickListener(this);
		codeEdit.addTextChangedListener(new PhoneInputWatcher(this));
		mobileEdit.addTextChangedListener(new CodeInputWatcher(this));
	}

	@Override
	public void onClick(View v) {
		// super.onClick is not called here, so the title-bar back button is handled only by its
		// case below.
		switch (v.getId()) {
		case R.id.clear_mobile:
			mobileEdit.setText("");
			break;
		case R.id.sendVerifiCode: {
			// 检查手机号格式是否正确
			if (checkMobileInvalid()) {
				// An invalid number shows the error label and stops before any request.
				return;
			}
			// 发送验证码
			String mobile = mobileEdit.getText().toString().trim();
			
			showLoading();
			String url = ServerConfig.appUrl + "/findSendMessage.htm";
			RequestParams params = HttpClientManager.getInstance().buildParams(url, buildSendCodeParams(mobile, "10006"));
			HttpClientManager.getInstance().sendRequest(this, url, params, new ForgetPasswdSendCodeCallback(this));
			break;
		}
		case R.id.nextStep: {
			// 验证手机号码和验证码是否正确
			if (mobileEdit.length() == 0 || codeEdit.length() == 0) {
				return;
			}
			if (checkMobileInvalid()) {
				// 手机号码格式不正确
				return;
			}
			String verifiCode = codeEdit.getText().toString().trim();
			// The length check above counts spaces, so a code of only spaces gets past it and
			// then, trimmed, is caught here with the empty-code message.
			if ("".equals(verifiCode)) {
				// 验证码为空
				errorText.setVisibility(View.VISIBLE);
				errorText.setText("*" + getResources().getString(R.string.verification_code_null));
				return;
			}
			// Only the length is tested: "12345" shows the six-digit message, and any six
			// characters pass.
			if (verifiCode.length() != 6) {
				// 验证码不是6位
				errorText.setVisibility(View.VISIBLE);
				errorText.setText("*" + getResources().getString(R.string.verification_six));
				return;
			}
			
			String mobile = mobileEdit.getText().toString().trim();
			showLoading();
			String url = ServerConfig.appUrl + "/findLoginPwdFirstForm.htm";
			RequestParams params = HttpClientManager.getInstance().buildParams(url, buildVerifyParams(mobile, verifiCode, "10006"));
			HttpClientManager.getInstance().sendRequest(this, url, params, new ForgetPasswdFirstStepCallback(this));
			break;
		}
		case R.id.titlebar_btn_left: {
			finish();
			overridePendingTransition(R.anim.anim_out_right, R.anim.anim_in_right); 
			break;
		}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_find_write);
		
		initViews();
		// The title bar is set up after initViews has bound the views.
		initTitleBar(R.string.title_forget_password, "", 0);

		// The send-code label and the two text sizes are set before the countdown timer is built.
		sendCodeLabel = getString(R.string.get_verification);

		countdownTextSize = getResources().getDimensionPixelOffset(R.dimen.gab_10);
		idleTextSize = getResources().getDimensionPixelOffset(R.dimen.gab_5);
		// 60秒倒计时，每秒更新一次
		countDownTimer = new SmsCountDownTimer(this, 60000, 1000);
	}

	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("找回密码");
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("找回密码");
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onDestroy() {
		// Cancelled before super.onDestroy so the countdown stops once the screen is destroyed.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}
	
}
