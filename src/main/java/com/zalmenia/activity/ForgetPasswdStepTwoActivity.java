/*
 * Second step of password recovery: the user enters the SMS code, a new password and its
 * confirmation. onCreate binds the views, sets the title and reads the FindFirstMapModel passed as
 * the "model" extra, whose mobile number goes with the reset. On submit, validateInput and
 * ValidationUtil.isValidText must both pass. Then the mobile number, code, password and
 * confirmation are posted to the second-step form endpoint, and ForgetPasswdStepTwoCallback
 * handles the reply.
 */
package com.zalmenia.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.model.FindFirstMapModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.ValidationUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回密码第二步：设置新密码
 */
public class ForgetPasswdStepTwoActivity extends BaseSwipeBackActivity {

	private TextView submitButton;// 确定按钮
	private EditText conPasswordEdit;// 确认密码
	TextView hintText;// 密码提示
	EditText passwordEdit;// 密码输入框
	ProgressBar progressBar;
	TextView passwordTipText;// 密码错误文字说明

	private EditText verifyCodeEdit;// 验证码输入框
	/**
	 * Read from the intent extras in onCreate; submit takes its mobile number from it.
	 */
	private FindFirstMapModel firstStepModel;// 第一步找回密码封装的model
	/**
	 * These three are refreshed from the inputs on each validateInput call and then reused to
	 * build the request.
	 */
	private String verifyCode;// 验证码
	private String password;// 密码
	private String confirmPassword;// 确认密码
	
	/**
	 * 构造请求参数
	 */
	private String buildResetParams(String mobile, String verifyCod,
			String password, String conformPassword) {
		Map<String,String> requestMap = new HashMap<String,String>();
		requestMap.put("mobile", mobile);
		requestMap.put("telVerCode", verifyCod);
		requestMap.put("password", password);
		requestMap.put("comfirmPassword", conformPassword);
		return CommonUtils.buildMessage(requestMap);
	}

	/**
	 * 校验输入的数据
	 */
	private boolean validateInput() {
		// Returns true when input is invalid, showing one message in the tip label and hiding the
		// hint; the code is read but not checked here, and none of the values are trimmed.
		verifyCode = verifyCodeEdit.getText().toString();
		password = passwordEdit.getText().toString();
		confirmPassword = conPasswordEdit.getText().toString();

		if ("".equals(password)) {
			passwordTipText.setText(getResources().getString(
					R.string.reset_password_null));
			hintText.setVisibility(View.GONE);
			passwordTipText.setVisibility(View.VISIBLE);
			return true;
		} else if (password.length() < 8) {
			passwordTipText
					.setText(getResources().getString(R.string.reset_password_rule));
			hintText.setVisibility(View.GONE);
			passwordTipText.setVisibility(View.VISIBLE);
			return true;
		}
		// A confirmation that is empty or differs in any character, such as "abc12345" against
		// "abc12346", shows the mismatch message.
		if ("".equals(confirmPassword) || !confirmPassword.equals(password)) {
			passwordTipText.setText(getResources().getString(
					R.string.reset_password_unmatch));
			hintText.setVisibility(View.GONE);
			passwordTipText.setVisibility(View.VISIBLE);
			return true;
		}
		return false;
	}

	@Override
	protected void initViews() {
		verifyCodeEdit = (EditText) findViewById(R.id.sms_verifiCode);
		hintText = (TextView) findViewById(R.id.rePassword_hintText);
		passwordEdit = (EditText) findViewById(R.id.rePassword);
		progressBar = (ProgressBar) findViewById(R.id.passwordForce);
		conPasswordEdit = (EditText) findViewById(R.id.rePassword_con);
		passwordTipText = (TextView) findViewById(R.id.conPassword_tip);
		submitButton = (TextView) findViewById(R.id.submitButton);
		submitButton.setOnClickListener(this);
		verifyCodeEdit.addTextChangedListener(new VerifyCodeWatcher(this));
		passwordEdit.addTextChangedListener(new ForgetPasswdStepTwoPasswordWatcher(this));
		conPasswordEdit.addTextChangedListener(new ConfirmPasswordWatcher(this));
		
	}

	@Override
	protected void initData() {
		
	}
	
	@Override
	protected void initListener() {
		
	}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.titlebar_btn_left:
			finish();
			overridePendingTransition(R.anim.anim_out_right, R.anim.anim_in_right);
			break;
		case R.id.submitButton:
			// 校验新密码是否合法
			if (validateInput()) {
				return;
			}
			// Runs only after validateInput passes; a failure here shows a toast instead of the
			// tip label.
			if (!ValidationUtil.isValidText(password)) {
				showToast("密码不能包含空格和中文!");
				return;
			}
			
			showLoading();
			String url = ServerConfig.appUrl + "/findLoginPwdSecondForm.htm";
			// The mobile number comes from the first-step model, not from an input on this screen.
			RequestParams params = HttpClientManager.getInstance().buildParams(url, buildResetParams(firstStepModel.getMobile(), verifyCode, password, confirmPassword));
			HttpClientManager.getInstance().sendRequest(this, url, params, new ForgetPasswdStepTwoCallback(this));
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_find_write_two);
		
		initViews();
		initTitleBar(R.string.title_forget_password, "", 0);
		
		// Read after the views are set up; the submit handler is the one place that uses it.
		firstStepModel = (FindFirstMapModel)getIntent().getExtras().getSerializable("model");
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("重置密码");
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("重置密码");
		MobclickAgent.onResume(this);
	}
	
}
