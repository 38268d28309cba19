/*
 * Screen for changing the bound mobile number. initViews binds the fields, keeps the confirm
 * button enabled only while all four inputs are non-empty, and requests the current phone data
 * through TelMaskCallback. One button sends a code to the current number taken from phoneModel and
 * another sends a code to the new number; onCreate prepares a 60-second, 1-second-tick timer for
 * each. Confirm checks the inputs in a fixed order and, if they pass, posts the change to
 * TelIdChangeCallback; onDestroy cancels both timers.
 */
package com.zalmenia.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.model.IdPhoneModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.UserSession;
import com.zalmenia.util.ValidationUtil;

import java.util.HashMap;
import java.util.Map;

public class TelIdChangeActivity extends BaseSwipeBackActivity {

	private TextView titleText;
	
	TextView mobileText;
	
	EditText oldCodeEdit;
	TextView sendOldCodeButton;
	EditText payPwdEdit;
	EditText newMobileEdit;
    EditText verifyCodeEdit;
    TextView sendCodeButton;
	
	private TextView confirmButton;
	private ImageButton backButton;
	
	private String userId;
	
	/**
	 * Countdown label text, loaded from resources in onCreate after initViews.
	 */
	String timerText;
	
	IdPhoneModel phoneModel;
	/**
	 * Both timers are created in onCreate with 60000 ms total and 1000 ms ticks; they are only
	 * cancelled here.
	 */
	CountDownTimer oldTimer, newTimer;
	/**
	 * Both sizes come from the same dimension resource.
	 */
	int countdownTextSize, idleTextSize;
	
	private TextWatcher inputWatcher = new TelIdChangeWatcher(this);
	
	/**点击提交判断是否能用的*/
	final void updateConfirmButton(String oldCode, String payPwd, String newMobile, String verifyCode) {
		
		if (!(oldCode.isEmpty() || payPwd.isEmpty() || newMobile.isEmpty() || verifyCode.isEmpty())) {
			confirmButton.setEnabled(true);
			confirmButton.setBackgroundResource(R.drawable.red_btn_selector);
		} else {
			confirmButton.setEnabled(false);
			confirmButton.setBackgroundResource(R.drawable.grey_btn_unclickable);
		}
		
	}
	
	/**
	 * modelID "10001" and voice "0" are sent with every code request, whether it goes to the old
	 * number or the new one.
	 */
	private String buildSendCodeParams(String mobile) {

		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", userId);
		params.put("mobile", mobile);
		params.put("modelID", "10001");
		params.put("voice", "0");
		return CommonUtils.buildMessage(params);
	}
	
	private String buildModifyParams(String oldCode, String newMobile, String code, String payPwd) {

		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", userId);
		params.put("oldCode", oldCode);
		params.put("newMobileNum", newMobile);
		params.put("modelID", "10001");
		params.put("verifyCode", code);
		params.put("payPwd", payPwd);
		return CommonUtils.buildMessage(params);
	}
	
	/**
	 * Reads and trims the new-number field itself rather than taking the value onClick already
	 * read; both see the same text.
	 */
	private boolean isMobileInvalid() {
        String newMobile = newMobileEdit.getText().toString().trim();
		if (!ValidationUtil.isMobileNumber(newMobile)) {
			return true;
		}
		return false;
	}
	
	private String buildUserParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", userId);
		return CommonUtils.buildMessage(params);
	}
	
	@Override
	protected void initViews() {
		titleText = (TextView)findViewById(R.id.title_text);
		
		mobileText = (TextView)findViewById(R.id.mobile_text);
		oldCodeEdit = (EditText)findViewById(R.id.old_code);
		sendOldCodeButton = (TextView)findViewById(R.id.send_old_code);
		sendOldCodeButton.setOnClickListener(this);
		payPwdEdit = (EditText)findViewById(R.id.pay_pwd);
		newMobileEdit = (EditText)findViewById(R.id.new_code);
		verifyCodeEdit = (EditText)findViewById(R.id.verify_code);
		sendCodeButton = (TextView)findViewById(R.id.send_code);
		sendCodeButton.setOnClickListener(this);
		
		confirmButton = (TextView)findViewById(R.id.confirm_btn);
		confirmButton.setOnClickListener(this);
		backButton = (ImageButton)findViewById(R.id.back_btn);
		backButton.setOnClickListener(this);
		
		// Runs once before the watchers are attached, so the button starts disabled while the
		// fields are empty.
		updateConfirmButton(oldCodeEdit.getText().toString().trim(), payPwdEdit.getText().toString(), newMobileEdit.getText().toString().trim(), verifyCodeEdit.getText().toString().trim());
		oldCodeEdit.addTextChangedListener(inputWatcher);
		payPwdEdit.addTextChangedListener(inputWatcher);
		newMobileEdit.addTextChangedListener(inputWatcher);
		verifyCodeEdit.addTextChangedListener(inputWatcher);
		
		// userId must already be set; onCreate reads it before calling initViews.
		showLoading();
		String url = ServerConfig.appUrl + "/user/modifyMobile.htm";
		String params = buildUserParams();
		RequestParams requestParams = HttpClientManager.getInstance().buildParams(url, params);
		HttpClientManager.getInstance().sendRequest(this, url, requestParams,
				new TelMaskCallback(this));
		
	}

	@Override
	protected void loadData() {
		
	}
	
	@Override
	protected void goBack() {
		
		
	}

	@Override
	public void onClick(View v) {
		// super.onClick runs before this class's own switch on the view id.
		super.onClick(v);
		switch (v.getId()) {
		
		case R.id.confirm_btn:
            String newMobile = newMobileEdit.getText().toString().trim();
            String codeText = verifyCodeEdit.getText().toString().trim();
            String oldCode = oldCodeEdit.getText().toString().trim();
            String payPwd = payPwdEdit.getText().toString();
            
			// Checks stop at the first failure and show one toast. The old code must be exactly 6
			// characters, so "12345" shows tel_code_error, the same message used for a
			// wrong-length new code.
			if ("".equals(oldCode)) {
				showToast(getResources().getString(R.string.tel_oldcode_null));
			} else if (oldCode.length() != 6) {
				showToast(getResources().getString(R.string.tel_code_error));
			} else if (isMobileInvalid()) {
				showToast(getResources().getString(R.string.tel_mobile_invalid));
			} else if ("".equals(payPwd)) {
				showToast(getResources().getString(R.string.pay_code_null));
			} else if ("".equals(codeText)) {
				showToast(getResources().getString(R.string.tel_code_null));
			} else if (codeText.length() != 6) {
				showToast(getResources().getString(R.string.tel_code_error));
			} else {
				showLoading();
				String url = ServerConfig.appUrl + "/user/modifyUserMobileForm.htm";
				String params = buildModifyParams(oldCode, newMobile, codeText, payPwd);
				RequestParams requestParams = HttpClientManager.getInstance().buildParams(url, params);
				HttpClientManager.getInstance().sendRequest(this, url, requestParams,
						new TelIdChangeCallback(this));
			}
			break;
		
		    case R.id.send_old_code:
                showLoading();
                String url1 = ServerConfig.appUrl + "/findSendMessage.htm";
                // Needs phoneModel to have been filled by the time this button is pressed; the
                // code goes to that stored number, not to any typed field.
                String params1 = buildSendCodeParams(phoneModel.getMap().getTel());
                RequestParams requestParams1 = HttpClientManager.getInstance().buildParams(url1, params1);
                HttpClientManager.getInstance().sendRequest(this, url1, requestParams1,
                        new MailCodeCallback(this));
                break;
                
			case R.id.send_code:
				String tel = newMobileEdit.getText().toString().trim();
				// Here only emptiness is checked; the mobile-number format is checked only when
				// confirming.
				if (tel.isEmpty()) {
					showToast(getResources().getString(R.string.tel_mobile_invalid));
				} else {
					showLoading();
					String url = ServerConfig.appUrl + "/sendMessage.htm";
					String params = buildSendCodeParams(tel);
					RequestParams requestParams = HttpClientManager.getInstance().buildParams(url, params);
					HttpClientManager.getInstance().sendRequest(this, url, requestParams,
							new IdAuthCodeCallback(this));
				}
				break;
			case R.id.back_btn:
				finish();
				overridePendingTransition(R.anim.out_to_right, R.anim.slide_right_in);
				break;
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tel_id_change);
		// userId is read before initViews because buildUserParams uses it for the request sent
		// there.
		userId = UserSession.getInstance(this).getUserId();
		initViews();
		
		// Set after initViews, which is where titleText is looked up.
		titleText.setText(getResources().getString(R.string.title_tel_id));

		timerText = getString(R.string.title_time_count);
		
		countdownTextSize = getResources().getDimensionPixelOffset(R.dimen.txt_pull_control_height);
		idleTextSize = getResources().getDimensionPixelOffset(R.dimen.txt_pull_control_height);
		//1分钟，1秒
		oldTimer = new TelIdChangeCodeTimer(this, 60000, 1000);
		newTimer = new TelIdChangeCodeSecondTimer(this, 60000, 1000);
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("手机认证修改");
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("手机认证修改");
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onDestroy() {
		// Both timers are cancelled before super.onDestroy so that no further ticks reach this
		// screen.
		oldTimer.cancel();
		newTimer.cancel();
		super.onDestroy();
	}
	
}
