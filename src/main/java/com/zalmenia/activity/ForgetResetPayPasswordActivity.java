/*
 * Second step of resetting a forgotten payment password. It takes a "token" extra from the intent,
 * lets the user type and confirm a new password, and posts the userId, token and new password to
 * the reset endpoint. updateButtonState recomputes whether submit is enabled from both fields; it
 * runs once in initViews, and separate watcher classes are attached to each input. Tapping submit
 * runs an ordered chain of checks, and only a password that passes them all reaches
 * submitResetPassword, whose reply goes to ForgetResetPayPasswordCallback.
 */
package com.zalmenia.activity;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.ValidationUtil;
import com.zalmenia.view.ClearEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * 重置支付密码
 */
public class ForgetResetPayPasswordActivity extends BaseSwipeBackActivity {
	ProgressBar progressBar;
	ClearEditText newPasswordInput;
	private ClearEditText confirmPasswordInput;
	private TextView submitButton;

	/**
	 * Replaced in onCreate by the "token" extra.
	 */
	private String token = "";
	private String newPassword = "";
	private String confirmPassword = "";

	private String[] inputValues;

	/**
	 * Same rule as on the first screen: the button is enabled if any entry is non-empty, and
	 * disabled only if all entries are empty.
	 */
	private void setButtonState(TextView btn, String[] inputs) {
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
	 * Reads the text untrimmed, so a field holding only spaces counts as filled.
	 */
	final void updateButtonState() {
		inputValues = new String[] { newPasswordInput.getText().toString(),
				confirmPasswordInput.getText().toString() };
		setButtonState(submitButton, inputValues);
	}

	/**
	 * The field initializer runs during construction, before onCreate, and the watcher keeps a
	 * reference to this activity.
	 */
	private TextWatcher textWatcher = new ForgetResetPayPasswordConfirmWatcher(this);

	private void submitResetPassword() {
		showLoading();
		String url = ServerConfig.appUrl + "/payPwd/reset.htm";
		RequestParams params = HttpClientManager.getInstance().buildParams(url,
				buildResetParams());
		HttpClientManager.getInstance().sendRequest(
				ForgetResetPayPasswordActivity.this, url, params, new ForgetResetPayPasswordCallback(ForgetResetPayPasswordActivity.this));
	}

	/**
	 * Sends only newPassword. The confirmation is compared in onClick and is never sent.
	 */
	private String buildResetParams() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("userId", userSession.getUserId());
		map.put("token", token);
		map.put("newPwd", newPassword);
		String message = CommonUtils.buildMessage(map);
		return message;
	}

	@Override
	protected void initViews() {
		progressBar = (ProgressBar) findViewById(R.id.pb);
		newPasswordInput = (ClearEditText) findViewById(R.id.edit_new_password);
		confirmPasswordInput = (ClearEditText) findViewById(R.id.edit_confirm_password);

		submitButton = (TextView) findViewById(R.id.btn_next);

		updateButtonState();

		newPasswordInput.addTextChangedListener(new ForgetResetPayPasswordWatcher(this));
		submitButton.setOnClickListener(this);
		confirmPasswordInput.addTextChangedListener(textWatcher);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			overridePendingTransition(R.anim.anim_down_out, R.anim.anim_down_in);
			break;
		case R.id.btn_next:
			// Captures both fields at the moment of the click. The checks after it run in order
			// and show the first failure. A valid 7-character password passes the empty, over-16
			// and character checks, then stops at the 8-character minimum. A 17-character one
			// stops at the second check before its characters are examined.
			newPassword = newPasswordInput.getText().toString();
			confirmPassword = confirmPasswordInput.getText().toString();

			if ("".equals(newPassword)) {
				showToast(getResources().getString(
						R.string.btn_reset_password_error_new_null));
			} else if (newPassword.length() > 16) {
				showToast("密码长度为8-16位");
			}else if (!ValidationUtil.isValidText(newPassword)) {
				showToast("密码不能包含空格和中文!");
			} else if (newPassword.length() < 8) {
				showToast(getResources().getString(
						R.string.btn_reset_password_error_length));
			} else if ("".equals(confirmPassword)) {
				showToast(getResources().getString(
						R.string.btn_reset_password_error_confirm_null));
			} else if (!confirmPassword.equals(newPassword)) {
				showToast(getResources().getString(
						R.string.btn_reset_password_error_confirm));
			} else {
				submitResetPassword();
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		ZalmeniaAppliction.getInstance().addActivity(this);
		setContentView(R.layout.activity_forget_pay_reset_password);
		Bundle extras = getIntent().getExtras();
		// Needs the intent to carry extras. The token must be set here before any submit can use
		// it.
		token = extras.getString("token");
		initTitleBar(R.string.reset_pay_password_title, "",0);
		initViews();
	}

}
