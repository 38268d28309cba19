/*
 * Identity check screen shown before a recharge. onCreate reads the user id from UserSession and
 * the "status" extra from the intent, with null turned into "". It then binds the views, and
 * updateStatusView shows either the input form or a status message with a tappable hotline number.
 * The submit button checks the name and ID number and posts them with the user id to
 * identityAuthForm.htm; PreRechargeAuthCallback handles the reply. The back key and the title back
 * button both close the screen through goBack's fade.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.UserSession;

import java.util.HashMap;
import java.util.Map;

/**
 * 充值前准备：身份认证
 */
public class PreRechargeAuthActivity extends BaseSwipeBackActivity {

	/**
	 * Must not be null, because updateStatusView calls equals on it. onCreate replaces a missing
	 * extra with "".
	 */
	String status = ""; // 身份认证状态
	private TextView statusText;

	private LinearLayout authFormLayout;
	private EditText realNameInput; // 姓名
	private EditText papersNumInput; // 身份证号码
	private TextView submitButton;

	String userId; // 用户Id
	private String realName; // 姓名
	private String papersNum; // 身份证号

	/**
	 * Both views are hidden first, so a status value not matched below shows neither the form nor
	 * a message. The checked values differ from each other, so at most one branch turns a view
	 * back on.
	 */
	final void updateStatusView() {
		authFormLayout.setVisibility(View.GONE);
		statusText.setVisibility(View.GONE);

		if (status.equals("noCertification") || status.equals("")) { // 还未提交验证
			authFormLayout.setVisibility(View.VISIBLE);
			statusText.setVisibility(View.GONE);
		}
		if (status.equals("notAudit")) { // 未审核
			authFormLayout.setVisibility(View.GONE);
			statusText.setVisibility(View.VISIBLE);

			SpannableString builder = new SpannableString("您的身份认证已提交成功，正在审核中...\n如需帮助，请联系客服400-000-0000");
			// The tel: span only opens the dialer because initViews sets LinkMovementMethod on
			// statusText.
			URLSpan urlSpan = new URLSpan("tel:4000000000");
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_hl));
			// 末尾12个字符为客服电话
			builder.setSpan(urlSpan, builder.length() - 12, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.setSpan(colorSpan, builder.length() - 12, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			statusText.setText("");
			statusText.append(builder);

			// The wait icon is drawn above the message as the top compound drawable.
			Drawable drawable = getResources().getDrawable(R.drawable.icons_wait);
			statusText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
		}
		if (status.equals("notPassed") || status.equals("ban")) { // 未通过或被禁用
			authFormLayout.setVisibility(View.GONE);
			statusText.setVisibility(View.VISIBLE);

			// Same layout as the pending case with the failure text and icon. The 12-character
			// span still fits because both messages end in the same number.
			SpannableString builder = new SpannableString("对不起，您的身份认证审核未通过。\n如需帮助，请联系客服400-000-0000");
			URLSpan urlSpan = new URLSpan("tel:4000000000");
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_hl));
			builder.setSpan(urlSpan, builder.length() - 12, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.setSpan(colorSpan, builder.length() - 12, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			statusText.setText("");
			statusText.append(builder);

			Drawable drawable = getResources().getDrawable(R.drawable.icons_faild);
			statusText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
		}
	}

	/**
	 * @Description:提交认证
	 */
	private void submitAuth() {
		// Both values are trimmed, so input made only of spaces counts as empty and is rejected
		// below.
		realName = realNameInput.getText().toString().trim();
		papersNum = papersNumInput.getText().toString().trim();
		String msg = "";
		// 验证姓名
		if ("".equals(realName)) {
			msg = getResources().getString(R.string.tip_recharge_auth_real_name_null);
			showToast(msg);
			// 验证身份证号码
		} else if ("".equals(papersNum)) {
			msg = getResources().getString(R.string.tip_recharge_auth_papers_num_null);
			showToast(msg);
		} else {
			showLoading();

			// The URL is built from ServerConfig.appUrl at each call.
			String url = new StringBuilder(String.valueOf(ServerConfig.appUrl)).append("/user/identityAuthForm.htm").toString();
			// buildParams gets the URL together with the message string from buildAuthParams.
			RequestParams params = HttpClientManager.getInstance().buildParams(url, buildAuthParams());
			HttpClientManager.getInstance().sendRequest(this, url, params, new PreRechargeAuthCallback(this));
		}
	}

	/**
	 * Reads the realName and papersNum fields that submitAuth set just before. Calling it from
	 * anywhere else would send older values.
	 */
	private String buildAuthParams() {
		// 请求入参处理
		Map<String, String> map = new HashMap<String, String>();
		map.put("userId", userId);
		map.put("realName", realName);
		map.put("papersNum", papersNum);

		String content = CommonUtils.buildMessage(map);
		return content;
	}

	@Override
	protected void initViews() {
		statusText = (TextView) findViewById(R.id.prelayout_tv);
		// Needed so the URLSpan in the status message reacts to taps.
		statusText.setMovementMethod(LinkMovementMethod.getInstance());

		authFormLayout = (LinearLayout) findViewById(R.id.pre_main_layout);
		realNameInput = (EditText) findViewById(R.id.auth_name_et); // 姓名输入
		papersNumInput = (EditText) findViewById(R.id.auth_card_num_et); // 身份证号码输入

		submitButton = (TextView) findViewById(R.id.auth_commit_tv);
		// The activity is the listener, and onClick sends the tap on by view id.
		submitButton.setOnClickListener(this);

		// The views must be bound first, and onCreate sets status before calling initViews.
		updateStatusView();
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void goBack() {
		finish();
		overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_exit_anim);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_leftlayout:
			goBack();
			break;
		case R.id.auth_commit_tv:
			submitAuth();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pre_recharge_auth);

		// 初始化用户信息
		UserSession userSession = UserSession.getInstance(this);
		userId = userSession.getUserId();

		Intent intent = getIntent();
		status = intent.getStringExtra("status");
		if(status == null) {
			status = "";
		}

		initViews();
		initTitleBar("充值前准备", "", 0);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// The back key runs goBack and returns false. Other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Ends the analytics page that onResume started under the same name.
		MobclickAgent.onPageEnd("PreRechargeAuthActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("PreRechargeAuthActivity");
		MobclickAgent.onResume(this);
	}
}
