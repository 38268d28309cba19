/*
 * Login screen that collects a user name, password and image captcha, packs them into one built
 * message and posts it to the login endpoint, with replies handled by callback and receiver
 * classes in this package. initViews wires the views, fills in the saved user name and loads the
 * first captcha. The same timeKey goes into the captcha image URL and into login's appLoginKey, so
 * each login is tied to the last captcha loaded. After a successful login, submitResult returns
 * the credentials as the activity result. It then opens MainActivity, turns the gesture password
 * off, or closes the screen, depending on the intent extras read in onCreate.
 */
package com.zalmenia.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseFragmentActivity;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.EventTracker;
import com.zalmenia.util.ImageLoaderUtil;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.ClearEditText;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseFragmentActivity implements View.OnClickListener{
	public final String tag = "LoginActivity";
	ClearEditText usernameEdit;
	ClearEditText passwordEdit;
	ClearEditText verifyCodeEdit;
	TextView tipText;
	Button loginButton;
	RelativeLayout loadingLayout;
	private TextView registerText;
	private TextView forgetPasswordText;

	private ImageView clearUserButton;
	private ImageView captchaImage;
	
	private Button projectButton;
	private TextView subtitleText;
	
	
	/**
	 * When false, login sends an empty code and leaves out verifyName.
	 */
	boolean verifyRequired = true;
	String userName = "";
	String password = "";
	
	/**
	 * Key of the captcha image now shown. refreshCaptcha replaces it and login sends it, so a
	 * login must follow the captcha it answers.
	 */
	private long timeKey = System.currentTimeMillis();
	
	/**
	 * Login clicks are ignored once this exceeds 5.
	 */
	int failCount = 0;
	
	/**
	 * Set from the intent extras in onCreate and read by submitResult to pick the step after a
	 * successful login; fromGesture wins if both are set.
	 */
	private boolean fromGesture = false;
	private boolean forgetGesture = false;
	
	/**
	 * Package-level static entry so helper classes that hold the activity can toggle the login
	 * button.
	 */
	static void refreshLoginButton(LoginActivity activity, boolean state){
		activity.updateLoginButton(state);
	}
	
	/** 更新登录按钮状态  */
	private void updateLoginButton(boolean state){
		// The enabled state pairs with the button_default background and the disabled state with
		// button_enable.
		if(state){
			loginButton.setEnabled(true);
			loginButton.setBackgroundResource(R.drawable.button_default);
		}else{
			loginButton.setEnabled(false);
			loginButton.setBackgroundResource(R.drawable.button_enable);
		}
	}
	
	private void attemptLogin() {
		login();
	}
	
	final void refreshCaptcha(){
		// Clears the old answer and starts a new key, so the image URL below changes and the typed
		// code must match this new image.
		verifyCodeEdit.setText("");
		timeKey = System.currentTimeMillis();
		EventTracker.logEvent("hjb", "timekey = "+timeKey);
		ImageLoaderUtil.displayImage(ServerConfig.appUrl + "/verify/imageVerifyCode.htm?verifyName=appLogin"+
				"&apploginKey="+timeKey,
				captchaImage);
	}

	private void addTextWatchers() {
		// The watchers are added at the end of initViews, after the saved name is set, so filling
		// that name does not trigger them.
		usernameEdit.addTextChangedListener(new LoginAccountWatcher(this));
		passwordEdit.addTextChangedListener(new LoginInputWatcher(this));
	}

	/** 检测用户名 */
	final void checkUserName() {
		// Stores the trimmed name in userName. An empty name sends nothing; otherwise
		// LoginCheckCallback handles the server reply.
		userName = usernameEdit.getText().toString().trim();
		if (!userName.isEmpty()) {
			String url = ServerConfig.appUrl + "/checkUserName.htm";
			RequestParams mParams = new RequestParams();
			Map<String, String> map = new HashMap<String, String>();
			map.put("userName", userName);
			mParams.put("message",CommonUtils.buildMessage(map));
			HttpClientManager.getInstance().sendRequest(this, url,
					mParams, new LoginCheckCallback(this));
		}
	}

	/** 关闭手势密码 */
	private void closeGesturePassword(){
		String url = ServerConfig.appUrl
				+ "/user/openOrCloseGesturesPassword.htm";
		Map<String, String> map = new HashMap<String, String>();
		map.put("userId", UserSession.getInstance(this).getUserId());
		map.put("isOpenGesturesPassword", "0");

		String message = CommonUtils.buildMessage(map);
		// Unlike the other requests here, the message goes through buildParams together with the
		// URL instead of being put under "message" directly.
		RequestParams mParams = HttpClientManager.getInstance()
				.buildParams(url, message);
		HttpClientManager.getInstance().sendRequest(this, url, mParams,
				new GestureResetCallback(this));
	}
	
	/**
	 * error is passed on to HttpClientManager unchanged; login passes null.
	 */
	public void sendLoginRequest(String url, RequestParams mParams, final String error){
		HttpClientManager.getInstance().sendRequest(this, url, mParams,
				error, new LoginCallback(this));
	}
	
	@Override
	protected void initViews() {
		initTitleBar("登录", "", 0);
		loadingLayout = (RelativeLayout)findViewById(R.id.login_loading);
		verifyCodeEdit = (ClearEditText)findViewById(R.id.verify_edit);
		loadingLayout.setVisibility(View.GONE);
		loginButton = (Button) findViewById(R.id.login_button);
		loginButton.setOnClickListener(this);

		registerText = (TextView) findViewById(R.id.register_text);
		SpannableString span = new SpannableString(getString(R.string.register_now));
		// Colours only the last four characters of register_now blue; for example, a 10-character
		// string gets the span from 6 to 10.
		span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)),
				span.length() - 4, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		registerText.setText(span);
		registerText.setOnClickListener(this);

		forgetPasswordText = (TextView) findViewById(R.id.forget_password_text);
		forgetPasswordText.setOnClickListener(this);

		tipText = (TextView) findViewById(R.id.tip);
		subtitleText = (TextView)findViewById(R.id.login_subtitle_text);

		usernameEdit = (ClearEditText) findViewById(R.id.account_edit);
		usernameEdit.setText(userSession.getSavedUserName());

		passwordEdit = (ClearEditText) findViewById(R.id.passwd_edit);
	
		clearUserButton = (ImageView) findViewById(R.id.clear_user_button);
		clearUserButton.setOnClickListener(this);

		captchaImage = (ImageView)findViewById(R.id.captcha_image);
		captchaImage.setOnClickListener(this);
		
		if (userSession.isRememberUser()) {
			usernameEdit.setText(userSession.getSavedUserName());
		}

		// Puts the cursor after the trimmed name; a 6-character name puts it at position 6.
		if (!TextUtils.isEmpty(usernameEdit.getText().toString().trim())) {
			int pos = usernameEdit.getText().toString().trim().length();
			usernameEdit.setSelection(pos);
		}
		
		// Starts with the button disabled if either field is empty after trimming; otherwise the
		// button keeps its layout state.
		if (TextUtils.isEmpty(usernameEdit.getText().toString().trim())) {
			updateLoginButton(false);
		} else if (TextUtils.isEmpty(passwordEdit.getText().toString().trim())) {
			updateLoginButton(false);
		}
		addTextWatchers();
		usernameEdit.setOnFocusListener(new LoginFocusListener(this));
		
		projectButton = (Button)findViewById(R.id.project_button);
		projectButton.setOnClickListener(this);
		// The project button is wired but hidden.
		projectButton.setVisibility(View.GONE);
		
		// Loads the first captcha, which also sets the timeKey that login will send.
		refreshCaptcha();
		
	}

	protected void submitResult() {
		Intent intent = new Intent();
		// The name is returned trimmed and the password untrimmed, the same as login sends them.
		intent.putExtra("username", usernameEdit.getText().toString().trim());
		intent.putExtra("password", passwordEdit.getText().toString());
		setResult(Activity.RESULT_OK, intent);

		dismissLoading();

		// fromGesture opens MainActivity without finishing this screen, and forgetGesture sends
		// the gesture-off request without closing here. In every other case the screen closes.
		if (fromGesture) {
			EventTracker.logEvent("hjb", "Login fromGesture");
			startActivity(new Intent(this, MainActivity.class));
		} else if (forgetGesture) {
			EventTracker.logEvent("hjb", "Login forgetGesture");
			closeGesturePassword();
		} else {
			goBack();
		}
	}

	@Override
	protected void goBack() {
		// Hides the keyboard before finishing, then applies the slide-out animation.
		hideSoftInput();
		finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	/**
	 * 登录请求，设置相关的字段到请求参数中
	 */
	public void login() {
		showLoading();
		userName = usernameEdit.getText().toString().trim();
		// The password is not trimmed, so leading or trailing spaces are sent as typed.
		password = passwordEdit.getText().toString();
		String verifyCode = verifyCodeEdit.getText().toString().trim();
		String url = ServerConfig.appUrl + "/loginForm.htm";
		RequestParams mParams = new RequestParams();
		
		Map<String,String> map = new HashMap<String,String>();
		map.put("userName", userName);
		if (!verifyRequired)
			verifyCode = "";
		else
			map.put("verifyName", "appLogin");
		map.put("code", verifyCode);
		map.put("channel", "10004");
		// Reads the device id from the phone service, which needs the phone-state permission.
		map.put("deviceToken",
				((TelephonyManager) getSystemService("phone")).getDeviceId());

		map.put("appLoginKey", timeKey + "");
		EventTracker.logEvent("hjb", "login timekey = "+timeKey);
		map.put("password", password);
		
		// Every field travels as one value built by CommonUtils.buildMessage under the "message"
		// key.
		mParams.put("message", CommonUtils.buildMessage(map));

		sendLoginRequest(url, mParams, null);
	}
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.register_text: // 跳转到注册界面
			startActivity(new Intent(this, RegisterActivity.class));
			break;
		case R.id.forget_password_text: // 跳转到忘记密码界面
			startActivity(new Intent(this, ForgetPasswdStepOneActivity.class));
			break;
		case R.id.login_button:
			// Login runs only while failCount is at most 5; the keyboard is hidden first.
			if(failCount<=5){
				hideSoftInput();
				attemptLogin();
			}
			
			break;
		case R.id.clear_user_button:
			usernameEdit.setText("");
			break;
		case R.id.back_btn: // 退出界面
			goBack();
			break;
		case R.id.right_btn:
		case R.id.right_text:
			submitResult();
			break;
		case R.id.project_button:
			startActivity(new Intent(this, ProjectActivity.class));
			break;
		case R.id.captcha_image:
			refreshCaptcha();
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		Intent it = getIntent();
		// The extras are read before initViews, so they are set before any login can finish.
		fromGesture = it.getBooleanExtra("fromGesture", false);
		forgetGesture = it.getBooleanExtra("forgetGesture", false);
		ZalmeniaAppliction.getInstance().addActivity(this);
		initViews();
		
		// filter
		IntentFilter filter = new IntentFilter();
		// Listens for the login-success and password-change broadcasts; onDestroy unregisters the
		// receiver.
		filter.addAction("com.zalmenia.RECEIVER_LOGIN_SUCCESS");
		filter.addAction("com.zalmenia.CHANGE_PASSWORD_SUCCESS");
		// register here
		broadcastManager.registerReceiver(loginReceiver, filter);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		broadcastManager.unregisterReceiver(loginReceiver);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the screen through goBack, and the key is still passed on to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Created along with the activity instance, so it exists before onCreate registers it.
	 */
	private BroadcastReceiver loginReceiver = new LoginResultReceiver(this);
	
	@Override
	protected void onPause() {
		super.onPause();
		// Uses the same page name as onResume so the analytics start and end calls pair up.
		com.umeng.analytics.MobclickAgent.onPageEnd("登录");
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onPageStart("登录");
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
}
