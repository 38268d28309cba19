/*
 * Screen for resetting a forgotten payment password, where the user enters a credential name, a
 * credential code and an SMS verification code. onCreate reads the phone number from the "tel"
 * extra before initViews masks it and attaches one shared TextWatcher to all three inputs. The
 * voice-code button asks the server for a code through sendVerifyCode, and
 * ForgetPayPasswordCodeCallback handles the reply. The next button runs validateInput and then
 * submitForgetPassword, whose reply goes to ForgetPayPasswordCallback. A 60-second countdown timer
 * is built in onCreate and cancelled in onDestroy.
 */
package com.zalmenia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.view.ClearEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记支付密码
 */
public class ForgetPayPasswordActivity extends BaseSwipeBackActivity{
	private TextView maskedPhoneView;
	ClearEditText credentialNameInput;
	ClearEditText credentialCodeInput;
	TextView voiceCodeButton;
	TextView nextButton;
	ClearEditText verifyCodeInput;
	private String phone;
	private String verifyCode;

	CountDownTimer countDownTimer ;
	/**
	 * Trimmed text of the three inputs, captured once in initViews and passed to setButtonState.
	 */
	String[] inputValues;
	private TextWatcher textWatcher=new ForgetPayPasswordInputWatcher(this);

	int countdownTextSize;
	int idleTextSize;
	String countdownText;

	/**
	 * Enables the button when any input is non-empty: the loop disables on each empty entry and
	 * stops at the first non-empty one. For ["", "a", ""], index 0 disables, then index 1 enables
	 * and breaks, so the button ends up enabled. An empty array leaves the button as it was.
	 */
	final void setButtonState(TextView btn, String[] inputs) {
		for (int i = 0; i < inputs.length; i++) {
			if (!inputs[i].isEmpty()) {
				btn.setEnabled(true);
				btn.setBackgroundResource(R.drawable.bg_btn_red_round);
				break;
			} else {
				btn.setEnabled(false);
				btn.setBackgroundResource(R.drawable.bg_btn_gray);
			}
		}
	}

	/**
	 * The loading indicator is shown before the request is sent. HttpClientManager turns the URL
	 * and the encoded message into RequestParams.
	 */
	private void submitForgetPassword()  {
		showLoading();
		String url = ServerConfig.appUrl+"/payPwd/forget.htm";
		RequestParams params = HttpClientManager.getInstance().buildParams(url, buildForgetParams());
		HttpClientManager.getInstance().sendRequest(ForgetPayPasswordActivity.this,url, params,new ForgetPayPasswordCallback(ForgetPayPasswordActivity.this));
	}

	/**
	 * Depends on validateInput having run first, since it reads verifyCode from the field. The
	 * credential values sent here are the raw text, while validation checked the trimmed text.
	 */
	private String buildForgetParams() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("userId", userSession.getUserId());
		map.put("cellphone", phone);
		map.put("credentialName", credentialNameInput.getText().toString());
		map.put("credentialCode", credentialCodeInput.getText().toString());
		// The verification code the user typed is sent under the "token" key.
		map.put("token", verifyCode);
		String message = CommonUtils.buildMessage(map);
		return message;
	}

	/**
	 * 获取验证码
	 */
	private void sendVerifyCode() {
		showLoading();
		String url = ServerConfig.appUrl+"/findSendMessage.htm";
		RequestParams params = HttpClientManager.getInstance().buildParams(url,
				buildSendCodeParams());
		HttpClientManager.getInstance().sendRequest(
				ForgetPayPasswordActivity.this, url, params,
				new ForgetPayPasswordCodeCallback(ForgetPayPasswordActivity.this));
	}

	/**
	 * Gets the userId from UserSession.getInstance rather than the inherited userSession field.
	 * The modelID and voice values are sent exactly as written.
	 */
	private String buildSendCodeParams() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("userId", com.zalmenia.util.UserSession.getInstance(ForgetPayPasswordActivity.this).getUserId());
		map.put("modelID", "10028");
		map.put("voice", "0");
		String message = CommonUtils.buildMessage(map);
		return message;
	}

	/**
	 * Checks run in a fixed order, and only the first failure is shown as a toast. For example, a
	 * code of "12345" passes the empty checks, fails the six-character check, and returns false.
	 * verifyCode is stored as a side effect, and buildForgetParams reads it.
	 */
	private boolean validateInput() {
		String credentialName = credentialNameInput.getText().toString().trim();
		String credentialCode = credentialCodeInput.getText().toString().trim();
		verifyCode = verifyCodeInput.getText().toString().trim();

		if ("".equals(credentialName)) {
			showToast(getResources().getString(
					R.string.forget_pay_password_credential_name_hint));
		} else if ("".equals(credentialCode)) {
			showToast(getResources().getString(R.string.forget_pay_password_credential_code_hint));
		} else if ("".equals(verifyCode)) {
			showToast(getResources().getString(R.string.forget_pay_password_verify_code_hint));
		} else if (verifyCode.length() != 6) {
			showToast(getResources().getString(R.string.forget_pay_password_verify_code_hint1));
		} else {
			return true;
		}
		return false;
	}

	@Override
	protected void initViews() {
		initTitleBar(R.string.forget_pay_password_title, "",0);
		credentialNameInput = (ClearEditText)findViewById(R.id.edit_credential_name);
		credentialCodeInput = (ClearEditText)findViewById(R.id.edit_credential_code);
		maskedPhoneView = (TextView) findViewById(R.id.text_masked_phone);
		voiceCodeButton = (TextView) findViewById(R.id.text_voice_code_text);
		verifyCodeInput = (ClearEditText) findViewById(R.id.edit_verify_code);
		nextButton = (TextView) findViewById(R.id.btn_next);
		inputValues = new String[]{credentialNameInput.getText().toString().trim(),credentialCodeInput.getText().toString().trim(),verifyCodeInput.getText().toString().trim()};
		setButtonState(nextButton, inputValues);
		// Needs phone to be non-null, which onCreate ensures by reading it before initViews. For
		// "13800001234", the first 3 characters and everything from index 7 give "138****1234". A
		// shorter number leaves the view's text unchanged.
		if (phone.length()>=11){
			maskedPhoneView.setText(phone.substring(0, 3) + "****"
					+ phone.substring(7));}
		
		voiceCodeButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		credentialCodeInput.addTextChangedListener(textWatcher);
		credentialNameInput.addTextChangedListener(textWatcher);
		verifyCodeInput.addTextChangedListener(textWatcher);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK with request code 0 closes this screen. A cancelled result is ignored.
		switch (resultCode) {
		case Activity.RESULT_OK:
			if (requestCode == 0) {
				finish();
			}
			break;
		case Activity.RESULT_CANCELED:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			overridePendingTransition(R.anim.anim_down_out, R.anim.anim_down_in);
			break;
		case R.id.btn_next:
			if (validateInput())
				submitForgetPassword();
			break;

		case R.id.text_voice_code_text:
			sendVerifyCode();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		ZalmeniaAppliction.getInstance().addActivity(ForgetPayPasswordActivity.this);
		setContentView(R.layout.activity_forget_pay_password);
		// Must come before initViews, because initViews calls phone.length().
		phone = getIntent().getStringExtra("tel");
		initViews();
		countdownText = getString(R.string.option_submit);
		countdownTextSize = getResources().getDimensionPixelOffset(
				R.dimen.chat_image_padding);
		idleTextSize = getResources().getDimensionPixelOffset(
				R.dimen.chat_image_padding);

		// 60,000 ms in total with a tick every 1,000 ms. The timer is only created here, not
		// started.
		countDownTimer = new ForgetPayPasswordCountDownTimer(ForgetPayPasswordActivity.this, 60 * 1000, 1000);
	}

	@Override
	protected void onDestroy() {
		// Stops any further ticks once the screen is gone.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}
}
