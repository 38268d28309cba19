/*
 * Second withdrawal step. It reads the Bundle built by GetCashOneActivity (bankId, amount,
 * province, city, bankSubName, mobile), shows the masked mobile number, and lets the user request
 * an SMS code through SmsCodeRequestHandler. Tapping next opens an InputDialog that highlights the
 * amount and asks for the pay password through GetCashTwoActionListener. submitDeposit then posts
 * everything, together with the typed verification code, to the deposit form endpoint, and
 * GetCashSubmitHandler handles the reply. showSuccessDialog offers a return to the account or the
 * withdrawal records through GetCashResultListener.
 */
package com.zalmenia.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.InputDialog;
import com.zalmenia.util.PromptDialog;

import java.util.HashMap;

@SuppressLint("HandlerLeak")
public class GetCashTwoActivity extends BaseSwipeBackActivity {
	private TextView maskedMobileView;
	EditText verifyCodeInput;
	Button sendCodeButton;
	private Button nextButton;
	/**
	 * Set in onCreate before initViews. It is read by initViews, sendVerifyCode, showPayConfirm
	 * and submitDeposit.
	 */
	Bundle args;
	/**
	 * Cancelled in onDestroy when it is non-null.
	 */
	GetCashCodeCountDownTimer pendingResult;

	/**
	 * An empty pay password only shows a toast. The verification code is read from the input at
	 * submit time and is not checked here.
	 */
	void submitDeposit(String payPassword) {
		if ("".equals(payPassword)) {
			showToast("支付密码不能为空");
		} else {
			showLoading();
			String requestURL = ServerConfig.appUrl + "/user/depositForm.htm";
			RequestParams params = new RequestParams();
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("userId", userSession.getUserId());
			map.put("bankId", args.getString("bankId"));
			map.put("amount", args.getString("amount"));
			map.put("payPassword", payPassword);
			// Uses the same modelID as sendVerifyCode below.
			map.put("modelID", "10007");
			map.put("province", args.getString("province"));
			map.put("city", args.getString("city"));
			map.put("bankSubName", args.getString("bankSubName"));
			map.put("verifyCode", verifyCodeInput.getText().toString());
			params.put("message", CommonUtils.buildMessage(map));
			HttpClientManager.getInstance().sendRequest(
					GetCashTwoActivity.this, requestURL, params,
					new GetCashSubmitHandler(GetCashTwoActivity.this));
		}
	}

	void setConfirmEnabled(boolean inputMode) {
		if (inputMode) {
			nextButton.setEnabled(true);
			nextButton.setBackgroundResource(R.drawable.bg_btn_red_round);
		} else {
			nextButton.setEnabled(false);
			nextButton.setBackgroundResource(R.drawable.bg_btn_gray);
		}
	}

	/**
	 * The prefix "账户余额付款:" is 7 characters long, so the span runs from index 7 to length − 1 and
	 * colours only the amount, leaving out the trailing "元". For amount "100", the string has 11
	 * characters and indices 7 to 9 are coloured.
	 */
	private void showPayConfirm() {
		SpannableString confirmString = new SpannableString("账户余额付款:"
				+ args.getString("amount") + "元");
		confirmString.setSpan(
				new ForegroundColorSpan(getResources().getColor(
						R.color.display_text_color_red)), 7,
				confirmString.length() - 1,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		InputDialog.show(this, confirmString, new GetCashTwoActionListener(this));
	}

	private void sendVerifyCode() {
		showLoading();
		String requestURL = ServerConfig.appUrl + "/findSendMessage.htm";
		RequestParams params = new RequestParams();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", userSession.getUserId());
		map.put("mobile", args.getString("mobile"));
		map.put("modelID", "10007");
		map.put("voice", "0");
		params.put("message", CommonUtils.buildMessage(map));
		HttpClientManager.getInstance().sendRequest(GetCashTwoActivity.this,
				requestURL, params, new SmsCodeRequestHandler(GetCashTwoActivity.this));
	}

	@Override
	protected void initViews() {
		initTitleBar("提现", "记录", 1);
		verifyCodeInput = (EditText) findViewById(R.id.edit_acsvcode);
		sendCodeButton = (Button) findViewById(R.id.btn_send_pwdcode);
		sendCodeButton.setOnClickListener(this);
		nextButton = (Button) findViewById(R.id.btn_cash_next);
		nextButton.setOnClickListener(this);
		maskedMobileView = (TextView) findViewById(R.id.tv_pwd_send_phone);
		maskedMobileView.setText("");

		String mobile = args.getString("mobile");
		// Only numbers longer than 10 characters are masked, so "13800001234" becomes
		// "138****1234". Shorter or null values are shown as they are.
		if (mobile != null && mobile.length() > 10) {
			mobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
		}
		maskedMobileView.setText(mobile);
		verifyCodeInput.addTextChangedListener(new GetCashTwoInputWatcher(this));
		// Starts disabled, and the button is re-enabled only through setConfirmEnabled.
		setConfirmEnabled(false);
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void goBack() {
		finish();
		overridePendingTransition(R.anim.anim_down_out, R.anim.anim_down_in);
	}

	protected void showSuccessDialog() {
		PromptDialog.showPrompt(this, "提现申请提交成功！", "返回我的账户", "查看提现记录",
				R.drawable.icon_msg_success, new GetCashResultListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btn_left:
			goBack();
			break;

		case R.id.btn_send_pwdcode:
			sendVerifyCode();
			break;
		case R.id.btn_cash_next:
			showPayConfirm();
			break;

		case R.id.btn_right:
		case R.id.btn_right_layout:
			startActivity(new Intent(GetCashTwoActivity.this,
					GetcashListActivity.class));
			// Unlike step one, opening the records also closes this screen.
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ZalmeniaAppliction.getInstance().addActivity(GetCashTwoActivity.this);
		setContentView(R.layout.activity_get_cash_two);
		args = getIntent().getExtras();
		initViews();
	}

	@Override  
    protected void onResume() {
      super.onResume(); 
      MobclickAgent.onPageStart("提现2"); //统计页面
		MobclickAgent.onResume(this);          //统计时长
    }
     
      @Override
      protected void onPause() {
         super.onPause();
         MobclickAgent.onPageEnd("提现2");
         MobclickAgent.onPause(this);
      }

	@Override
	protected void onDestroy() {
		// Stops the countdown so it does not tick after the activity is destroyed.
		if (pendingResult != null) {
			pendingResult.cancel();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key runs goBack with its slide-down animation and consumes nothing further.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
