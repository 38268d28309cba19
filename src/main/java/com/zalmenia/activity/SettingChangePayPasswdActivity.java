/*
 * Lets a signed-in user either set a first payment password or change an existing one. The mode
 * comes from the boolean "type" extra, where true means change. onCreate binds the views, reads
 * the user id, picks the mode and its modelId, and sends one startup query. The send-code button
 * asks the server for an SMS code and starts the countdown. The submit button validates the fields
 * locally and posts them to the endpoint for the current mode. The text watchers, network
 * callbacks and countdown timer are separate helper objects that each receive this activity.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class SettingChangePayPasswdActivity extends BaseSwipeBackActivity {

	/**
	 * Old payment password field. Its value is validated and sent only in change mode, but its
	 * text still counts towards enabling the submit button.
	 */
	EditText oldPasswordEdit;
	/**
	 * 密码强度提示图标	
	 * */
	ProgressBar progressBar;
	/**
	 * New password field. Besides the shared input watcher, it also carries a strength watcher
	 * added in initViews.
	 */
	EditText newPasswordEdit;
	/**
	 * 密码再次输入框	
	 * */
	EditText confirmPasswordEdit;
	/**
	 * 手机号显示框	
	 * */
	TextView hintText;
	/**
	 * 验证码输入框	
	 * */
	EditText verifyCodeEdit;
	/**
	 * 发送验证码按钮	
	 * */
	TextView sendCodeButton;
	/**
	 * 完成按钮	
	 * */
	private TextView submitButton;
	/**
	 * 手机号显示布局	
	 * */
	private LinearLayout hintLayout;
	/**
	 * 密码强度显示图标	
	 * */
	private ImageView hintImage;
	/**
	 * 用户ID	
	 * */
	private String userId;
	/**
	 * 修改支付密码标志	
	 * */
	private Boolean isModifyMode;
	/**
	 * 类型ID，提交支付密码时需要传	
	 * */
	private String modelId;
	String countdownFormat;
	/**
	 * Started on every send-code click and cancelled in onDestroy; it is created at the end of
	 * onCreate with 60000 and 1000 as its arguments.
	 */
	CountDownTimer countDownTimer;
	/**
	 * Passed on as the "tel" extra when the forgot-payment-password row is clicked.
	 */
	String telephone;
	int countdownTextSize, idleTextSize;
	/**
	 * One watcher instance is shared by all four input fields, so an edit in any of them
	 * re-evaluates the submit button.
	 */
	private TextWatcher inputWatcher=new ChangePayPasswdChangeWatcher(this);
	/**
	 * 拼接设置支付密码请求参数
	 * @param telVerCode 手机验证码
	 * @param newPayPwd 新密码
	 * @param comfirmPayPwd 确认密码
	 * */
	private String buildSetPayPwdParams(String telVerCode, String newPayPwd, String comfirmPayPwd) {
		// Set-mode submit message. Unlike the change variant it has no oldPayPwd key, and modelID
		// is the modelId chosen in onCreate.
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", userId);
		params.put("newPayPassword", newPayPwd);
		params.put("comfirmPayPassword", comfirmPayPwd);
		params.put("telVerCode", telVerCode);
		params.put("modelID", modelId);
		return CommonUtils.buildMessage(params);
	}
	/**
	 * 更新密码修改按钮状态
	 * @param oldPassword 旧密码
	 * @param newPassword 新密码
	 * @param confirmPassword 确认密码
	 * @param verifyCode 验证码
	 * */
	final void updateSubmitState(String oldPassword,String newPassword,String confirmPassword,String verifyCode){
		// The button is disabled only while all four values are empty, and enabled as soon as any
		// one has text; typing just the verification code is enough to enable it. The real checks
		// run later in onClick.
		if(oldPassword.isEmpty()&&newPassword.isEmpty()&&confirmPassword.isEmpty()&&verifyCode.isEmpty()){
			submitButton.setEnabled(false);
			submitButton.setBackgroundResource(R.drawable.button_background_grey);
		}else{
			submitButton.setEnabled(true);
			submitButton.setBackgroundResource(R.drawable.button_background_pink);
		}
	}
	/**
	 * 拼接修改支付密码请求参数
	 * @param oldPayPwd 旧密码
	 * @param telVerCode 手机验证码
	 * @param newPayPwd 新密码
	 * @param comfirmPayPwd 确认密码
	 * */
	private String buildModifyPayPwdParams(String oldPayPwd,
			String telVerCode, String newPayPwd, String comfirmPayPwd) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", userId);
		params.put("oldPayPwd", oldPayPwd);
		params.put("newPayPassword", newPayPwd);
		params.put("comfirmPayPassword", comfirmPayPwd);
		params.put("telVerCode", telVerCode);
		params.put("modelID", modelId);
		return CommonUtils.buildMessage(params);
	}	
	/**
	 * 构建包含用户ID的请求参数
	 * @return 请求参数
	 * */
	private String buildUserIdParams() {
		// Both startup queries send only the user id, so userId must already be set; onCreate
		// assigns it before calling either one.
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", userId);
		return CommonUtils.buildMessage(params);
	}
	/**
	 * 请求设置支付密码信息
	 * */
	private void requestPayPwdSet() {
		showLoading();
		String url = ServerConfig.appUrl + "/user/payPwdSet.htm";
		RequestParams params = HttpClientManager.getInstance().buildParams(url,
				buildUserIdParams());
		HttpClientManager.getInstance().sendRequest(this, url, params,
				new ChangePayPasswdPhoneCallback(this));
	}
	/**
	 * 发起修改密码信息请求
	 * */
	private void requestModifyPayPwd() {
		showLoading();
		// Change mode uses a different endpoint and ChangePayPasswdPhoneCheckCallback, but the
		// same user-id-only message as set mode.
		String url = ServerConfig.appUrl + "/user/modifyPayPwd.htm";
		RequestParams params = HttpClientManager.getInstance().buildParams(url,
				buildUserIdParams());
		HttpClientManager.getInstance().sendRequest(this, url, params,
				new ChangePayPasswdPhoneCheckCallback(this));
	}
	/**
	 * 获取设置支付密码时的手机验证码
	 * */
	private void requestSetSmsCode() {
		showLoading();
		// Both SMS requests hit the same endpoint. Only the modelID in the message (10004 here,
		// 10005 for change mode) and the callback differ.
		String url = ServerConfig.appUrl + "/findSendMessage.htm";
		RequestParams params = HttpClientManager.getInstance().buildParams(url, buildSetSmsParams());
		HttpClientManager.getInstance().sendRequest(this, url, params,new ChangePayNoticeCallback(this));
	}
	/**
	 * 获取修改密码时的手机验证码
	 * */
	private void requestModifySmsCode() {
		showLoading();
		String url = ServerConfig.appUrl + "/findSendMessage.htm";
		RequestParams params = HttpClientManager.getInstance().buildParams(url, buildModifySmsParams());
		HttpClientManager.getInstance().sendRequest(this, url,params,new ChangePayNoticeSecondCallback(this));
	}
	/**
	 * 拼接获取设置支付密码时的手机验证码请求参数
	 * @return 请求参数
	 * */
	private String buildSetSmsParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", userId);
		// Matches the modelId that onCreate assigns in set mode, so the code request and the later
		// submit carry the same model ID; keep the two in step.
		params.put("modelID", "10004");
		params.put("voice", "0");
		return CommonUtils.buildMessage(params);
	}
	/**
	 * 拼接获取修改密码时的手机验证码请求参数
	 * @return 请求参数
	 * */
	private String buildModifySmsParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", userId);
		params.put("modelID", "10005");
		params.put("voice", "0");
		return CommonUtils.buildMessage(params);
	}
	@Override
	protected void initViews() {
		oldPasswordEdit = (EditText) this.findViewById(R.id.old_password);
		newPasswordEdit = (EditText) this.findViewById(R.id.password);
		progressBar = (ProgressBar) this.findViewById(R.id.passwd_strength);
		confirmPasswordEdit = (EditText) this
				.findViewById(R.id.confirm_password);
		hintText = (TextView) this.findViewById(R.id.hint_text);
		verifyCodeEdit = (EditText) this.findViewById(R.id.verifyCode);
		sendCodeButton = (TextView) this.findViewById(R.id.send_verify_code);
		submitButton=(TextView)this.findViewById(R.id.change_passwd_submit);
		hintLayout=(LinearLayout)this.findViewById(R.id.hint_layout);
		hintImage=(ImageView)findViewById(R.id.hint_image);
		sendCodeButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		// Computes the initial button state before any watcher is attached, so the button starts
		// grey when all fields are empty. The new password is the only value not trimmed here.
		updateSubmitState(oldPasswordEdit.getText().toString().trim(),newPasswordEdit.getText().toString(),confirmPasswordEdit.getText().toString().trim(),verifyCodeEdit.getText().toString().trim());
		oldPasswordEdit.addTextChangedListener(inputWatcher);
		newPasswordEdit.addTextChangedListener(inputWatcher);
		verifyCodeEdit.addTextChangedListener(inputWatcher);
		confirmPasswordEdit.addTextChangedListener(inputWatcher);
		// Added after the shared watcher, so on each new-password edit the shared watcher runs
		// before the strength watcher.
		newPasswordEdit.addTextChangedListener(new ChangePayPasswdStrengthWatcher(this));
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
		case R.id.change_passwd_submit:
			String oldPassword="";
			String newPassword = newPasswordEdit.getText().toString();
			String confirmPassword = this.confirmPasswordEdit.getText().toString();
			// Old-password checks run only in change mode; in set mode oldPassword stays "" and is
			// never sent.
			if (isModifyMode) {
				oldPassword = this.oldPasswordEdit.getText().toString();
				if ("".equals(oldPassword)) {
					showToast(getResources().getString(R.string.old_password_empty));
					return;
				}
				// 8,16位密码校验
				if (oldPassword.length() < 8 || oldPassword.length() > 16) {
					showToast("密码长度为8-16位");
					return;
				}
				if (!ValidationUtil.isValidText(oldPassword)) {
					showToast("密码不能包含空格和中文!");
					return;
				}
			}
			// 新密码不能为空
			if ("".equals(newPassword)) {
				showToast(getResources().getString(R.string.new_password_empty));
				return;
			}
			// The new password is checked in the order empty, too long, invalid characters, too
			// short. A 20-character password containing a space therefore reports the length error
			// first.
			if (newPassword.length() > 16) {
				showToast("密码长度为8-16位");
				return;
			}
			if (!ValidationUtil.isValidText(newPassword)) {
				showToast("密码不能包含空格和中文!");
				return;
			}
			if (newPassword.length() < 8) {
				showToast(getResources().getString(R.string.new_password_short));
				return;
			}
			// 确认密码不能为空
			if ("".equals(confirmPassword)) {
				showToast(getResources().getString(R.string.confirm_password_empty));
				return;
			}
			// Exact, untrimmed comparison: a confirmation of "abcd1234 " does not match a new
			// password of "abcd1234".
			if (!confirmPassword.equals(newPassword)) {
				showToast(getResources().getString(R.string.passwords_not_match));
				return;
			}
			// Only the verification code is trimmed, so " 123456 " passes the six-character check
			// as "123456".
			String verifyCode = this.verifyCodeEdit.getText().toString().trim();
			// 验证码不能为空
			if ("".equals(verifyCode)) {
				showToast(getResources().getString(R.string.verify_code_empty));
				return;
			}
			if (verifyCode.length() != 6) {
				showToast(getResources().getString(R.string.verify_code_wrong_length));
				return;
			}
			// Set mode posts to payPwdSetForm with ChangePayResultCallback. Change mode posts to
			// modifyPayPwdForm with ChangePayResultWithCodeCallback and also sends oldPayPwd.
			if (!isModifyMode) {
				showLoading();
				String url = ServerConfig.appUrl + "/user/payPwdSetForm.htm";
				RequestParams params = HttpClientManager.getInstance()
						.buildParams(
								url,
								buildSetPayPwdParams(verifyCode, newPassword,
										confirmPassword));
				HttpClientManager.getInstance().sendRequest(this, url, params,
						new ChangePayResultCallback(this));
			} else {
				showLoading();
				String url = ServerConfig.appUrl + "/user/modifyPayPwdForm.htm";
				RequestParams params = HttpClientManager.getInstance()
						.buildParams(
								url,
								buildModifyPayPwdParams(oldPassword,
										verifyCode, newPassword,
										confirmPassword));
				HttpClientManager.getInstance()
						.sendRequest(
								this,
								url,
								params,
								new ChangePayResultWithCodeCallback(this));
			}
			break;
		case R.id.back:
			this.finish();
			this.overridePendingTransition(R.anim.slide_in_from_left,
					R.anim.slide_out_to_right);
			break;
		case R.id.send_verify_code:
			// In both branches the button is greyed and made unclickable, and the countdown starts
			// right after the request is sent, without waiting for the server's reply.
			if (!isModifyMode) {
				requestSetSmsCode();
				countDownTimer.start();// 发送验证码并启动倒计时动画
				sendCodeButton.setBackgroundResource(R.drawable.button_background_disabled);
				sendCodeButton.setClickable(false);
			} else {
				// 修改支付密码获取验证码
				requestModifySmsCode();
				countDownTimer.start();// 发送验证码并启动倒计时动画
				sendCodeButton.setBackgroundResource(R.drawable.button_background_disabled);
				sendCodeButton.setClickable(false);
			}
			break;
		case R.id.forget_pay_passwd:
			Intent intent=new Intent(this,ForgetPayPasswordActivity.class);
			intent.putExtra("tel", this.telephone);
			startActivity(intent);
			break;
		default:
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ZalmeniaAppliction.getInstance().addActivity(this);
		setContentView(R.layout.activity_change_paypwd);
		initViews();
		// userId is read after initViews but before either startup request, because both requests
		// put it in their message.
		userId=UserSession.getInstance(this).getUserId();
		// Defaults to false, so a caller that omits the extra gets set mode. SettingMainActivity
		// passes whether a payment password already exists.
		isModifyMode=this.getIntent().getBooleanExtra("type", false);
		if(!isModifyMode){//设置支付密码
			initTitleBar(R.string.set_pay_password_title, "", 0);
			newPasswordEdit.setHint(getResources().getString(R.string.new_pwd_hint));
			confirmPasswordEdit.setHint(getResources().getString(R.string.confirm_password_hint));
			modelId="10004";
			requestPayPwdSet();
			// Set mode hides the hint row and shows the low-strength icon; change mode leaves both
			// as the layout defines them.
			hintLayout.setVisibility(View.GONE);
			hintImage.setImageResource(R.drawable.password_security_low);
		}else{//修改支付密码
			initTitleBar(getString(R.string.modify_pay_password_title), getString(R.string.set_pay_password_right_text), 1);
			modelId="10005";
			requestModifyPayPwd();
		}
		countdownFormat=getString(R.string.verify_code_pay_type);
		countdownTextSize = getResources().getDimensionPixelOffset(R.dimen.icon_size);
		idleTextSize = getResources().getDimensionPixelOffset(R.dimen.icon_size);
		countDownTimer=new ChangePayPasswdCountDownTimer(this, 60000, 1000);
	}
	@Override
	protected void onPause() {
		super.onPause();
		// onPause and onResume use the same page name, so Umeng page start and end events pair up.
		MobclickAgent.onPageEnd("支付密码设置");
        MobclickAgent.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("支付密码设置");
		MobclickAgent.onResume(this);
	}
	@Override
	protected void onDestroy() {
		// Cancelling stops any pending ticks from reaching this activity after it is destroyed.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}
}
