/*
 * A form for changing the login password: three fields, a submit button that is enabled while any
 * field has text, and a strength indicator on the new password. onCreate reads the user id from
 * UserSession before building the views, then sets the button's starting state. On submit, the
 * fields pass a fixed series of local checks, and the request to /user/modifyLoginPwd.htm goes out
 * with ChangeLoginPasswdCallback handling the reply.
 */
package com.zalmenia.activity;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.UserSession;
import com.zalmenia.util.ValidationUtil;

import java.util.HashMap;
import java.util.Map;

public class SettingChangeLoginPasswdActivity extends BaseSwipeBackActivity {

	EditText oldPasswordEdit;
	EditText newPasswordEdit;
	ProgressBar progressBar;
	EditText confirmPasswordEdit;
	private TextView submitButton;
	private String userId;
	/**
	 * One watcher instance is shared by all three fields and created along with the activity.
	 */
	private TextWatcher textWatcher = new LoginPasswdChangeWatcher(SettingChangeLoginPasswdActivity.this);
		
	/**
	 * 从当前界面获取用户提交修改登录密码的信息
	 * @return
	 */
	private String buildModifyMessage(String oldPasswd, String newPasswd, String conPasswd) {
		// Packs the user id and the three passwords into one message through
		// CommonUtils.buildMessage; userId must already be set, which onCreate does before any
		// submit can happen.
		Map<String, String> m = new HashMap();
		m.put("userId",this.userId);
		m.put("oldPassword", oldPasswd);
		m.put("newPassword", newPasswd);
		m.put("comfirmPassword", conPasswd);
		return CommonUtils.buildMessage(m);
	}

	/**
	 * 根据文本框的内容状态改变提交按钮是否可以点击
	 */
	final void updateSubmitState(String oldPasswd, String newPasswd, String conPasswd) {
		// The button is disabled only when all three fields are empty. An old password of "a" with
		// the other two empty still enables it, and submitPasswordChange then rejects the form.
		if (oldPasswd.isEmpty() && newPasswd.isEmpty() && conPasswd.isEmpty()) {
			submitButton.setEnabled(false);
			submitButton.setBackgroundResource(R.drawable.disable_button_bg);
		} else {
			submitButton.setEnabled(true);
			submitButton.setBackgroundResource(R.drawable.login_button_bg);
		}
	}
	
	/**
	 * 向服务器提交修改登录密码的信息
	 */
	private void submitPasswordChange() {
		String oldPasswd = oldPasswordEdit.getText().toString();
		String newPasswd = newPasswordEdit.getText().toString();
		String conPasswd = confirmPasswordEdit.getText().toString();
		
		// 验证数据格式
		if ("".equals(oldPasswd)) {
			showToast(getResources().getString(R.string.user_change_login_pwd_format_old));
			return;
		} 
		if ("".equals(newPasswd)) {
			showToast(getResources().getString(R.string.user_change_login_pwd_format_new));
			return;
		}
		// The new password needs at least 8 characters, so "abc12345" passes and "abc1234" fails.
		// This check runs before the confirmation field is looked at.
		if (newPasswd.length() < 8) {
			showToast(getResources().getString(R.string.user_reset_pw_format_new_least));
			return;
		}
		
		if ("".equals(conPasswd)) {
			showToast(getResources().getString(R.string.user_change_login_pwd_format_con));
			return;
		} 
		// The confirmation must match the new password exactly, with no trimming.
		if (!conPasswd.equals(newPasswd)) {
			showToast(getResources().getString(R.string.user_reset_pwd_format_con));
			return;
		} 

		// Runs last, after emptiness, length and matching; if ValidationUtil.isValidText rejects
		// any one of the three values, the request is not sent.
		if (!ValidationUtil.isValidText((Object) oldPasswd) || !ValidationUtil.isValidText((Object) newPasswd)
				|| !ValidationUtil.isValidText((Object) conPasswd)) {
			showToast("密码不能包含空格和中文!");
			return;
		}
		
		// 调用接口"/user/modifyLoginPwd.htm"
		String conMsg = this.buildModifyMessage(oldPasswd, newPasswd, conPasswd);
		// Loading is shown before the request is sent; the callback receives this activity.
		showLoading();
		String url = new StringBuilder().append(ServerConfig.appUrl).append("/user/modifyLoginPwd.htm").toString();
		// HttpClientManager builds the request parameters from the URL and the packed message.
		RequestParams params = HttpClientManager.getInstance().buildParams(url, conMsg);
		HttpClientManager.getInstance().sendRequest(SettingChangeLoginPasswdActivity.this, url, params,
				new ChangeLoginPasswdCallback(this));
	}
	
	@Override
	protected void initViews() {
		oldPasswordEdit = (EditText) findViewById(R.id.old_password_edit);
		newPasswordEdit = (EditText) findViewById(R.id.new_password_edit);
		progressBar = (ProgressBar) findViewById(R.id.progressBar1);
		confirmPasswordEdit = (EditText) findViewById(R.id.confirm_password_edit);
		submitButton = (TextView) findViewById(R.id.ensure_btn);
		submitButton.setOnClickListener(this);
		
		// All three fields feed the same watcher so the button state follows any edit.
		oldPasswordEdit.addTextChangedListener(textWatcher);
		newPasswordEdit.addTextChangedListener(textWatcher);
		confirmPasswordEdit.addTextChangedListener(textWatcher);
		
		// 密码强度监听
		newPasswordEdit.addTextChangedListener(new LoginPasswdStrengthWatcher(this));
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void goBack() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_lift_btn:
			// The title back button closes the screen with the same slide animation the other
			// screens use.
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.ensure_btn:
			submitPasswordChange();
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ZalmeniaAppliction.getInstance().addActivity(this);
		setContentView(R.layout.activity_setting_modify_login_passwd);
		// The title is set before initViews, right after the layout is inflated.
		initTitleBar(R.string.settings_change_login_pwd, "", 0);
		userId = UserSession.getInstance(this).getUserId();
		initViews();
		// Runs once so the button starts disabled on an empty form. The old and confirmation
		// values are trimmed here, but the new password is not.
		updateSubmitState(oldPasswordEdit.getText().toString().trim(),
				newPasswordEdit.getText().toString(), confirmPasswordEdit
						.getText().toString().trim());
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Umeng page statistics bracket each visit under this page name.
		MobclickAgent.onPageEnd("修改登录密码");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("修改登录密码");
		MobclickAgent.onResume(this);
	}
}
