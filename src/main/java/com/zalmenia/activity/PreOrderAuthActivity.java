/*
 * Lets the user submit a real name and an ID number for identity verification, or shows the status
 * of an earlier submission. onCreate reads the user id from UserSession and the status extra from
 * the intent. initViews then wires the views and calls updateStatusView, which chooses between the
 * input form and a status message. submitAuth checks both fields and sends them with the user id
 * through HttpClientManager. PreOrderAuthCallback handles the response.
 */
package com.zalmenia.activity;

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

public class PreOrderAuthActivity extends BaseSwipeBackActivity {
	private TextView tvStatusMessage;
	private LinearLayout formLayout;
	private EditText etRealName;
	private EditText etPapersNum;
	private TextView btnSubmit;

	String userId;
	private String realName;
	private String papersNum;
	/**
	 * Verification status taken from the intent. It is never null after onCreate, because
	 * updateStatusView calls equals on it.
	 */
	String status = "";
	
	/**
	 * Hides both views first, then shows one of them by status. An empty status or noCertification
	 * shows the form. notAudit shows a pending message with the audit icon, and notPassed or ban
	 * shows a rejection message with the failure icon. Any other status leaves both hidden.
	 */
	final void updateStatusView() {
		formLayout.setVisibility(View.GONE);
		tvStatusMessage.setVisibility(View.GONE);
		if (status.equals("noCertification") || status.equals("")) {
			formLayout.setVisibility(View.VISIBLE);
			tvStatusMessage.setVisibility(View.GONE);
		}
		if (status.equals("notAudit")) {
			formLayout.setVisibility(View.GONE);
			tvStatusMessage.setVisibility(View.VISIBLE);
			SpannableString spString = new SpannableString("您的身份认证已提交成功，正在审核中...\n如需帮助，请联系客服400-555-0100");
			URLSpan urlSpan = new URLSpan("tel:4005550100");
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.tv_color_theme));
			// The link span and the colour span both cover the last 12 characters, the contact
			// number at the end of the message. Changing the message text means checking that
			// count again.
			spString.setSpan(urlSpan, spString.length() - 12, spString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spString.setSpan(colorSpan, spString.length() - 12, spString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			// Cleared first so the spanned text replaces any earlier message instead of being
			// appended after it.
			tvStatusMessage.setText("");
			tvStatusMessage.append(spString);
			tvStatusMessage.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.audit), null, null);

		}
		if (status.equals("notPassed") || status.equals("ban")) {
			formLayout.setVisibility(View.GONE);
			tvStatusMessage.setVisibility(View.VISIBLE);
			SpannableString spString = new SpannableString("对不起，您的身份认证审核未通过。\n如需帮助，请联系客服400-555-0100");
			URLSpan urlSpan = new URLSpan("tel:4005550100");
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.tv_color_theme));
			spString.setSpan(urlSpan, spString.length() - 12, spString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spString.setSpan(colorSpan, spString.length() - 12, spString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tvStatusMessage.setText("");
			tvStatusMessage.append(spString);
			tvStatusMessage.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.auth_failed), null, null);

		}
	}

	private void submitAuth() {
		// Both values are trimmed, so input made only of spaces counts as empty.
		realName = etRealName.getText().toString().trim();
		papersNum = etPapersNum.getText().toString().trim();
		// The name is checked first, so only one toast appears even when both fields are empty.
		if ("".equals(realName)) {
			showToast(getResources().getString(R.string.real_name_is_not_null));
		} else if ("".equals(papersNum)) {
			showToast(getResources().getString(R.string.papers_num_is_not_null));
		} else {
			showLoading();
			String tempUrl = ServerConfig.appUrl + "/user/identityAuthForm.htm";
			// buildAuthParams reads the realName and papersNum fields, so they must be assigned
			// above before this call.
			String postData = buildAuthParams();
			RequestParams params = HttpClientManager.getInstance().buildParams(tempUrl, postData);
			HttpClientManager.getInstance().sendRequest(this, tempUrl, params, new PreOrderAuthCallback(this));
		}
	}

	private String buildAuthParams() {
		Map<String, String> data = new HashMap<String, String>();
		data.put("userId", userId);
		data.put("realName", realName);
		data.put("papersNum", papersNum);
		return CommonUtils.buildMessage(data);
	}

	@Override
	protected void initViews() {
		tvStatusMessage = (TextView)findViewById(R.id.tv_status_message);
		// LinkMovementMethod lets the URLSpan in the status message respond to taps.
		tvStatusMessage.setMovementMethod(LinkMovementMethod.getInstance());
		formLayout = (LinearLayout) findViewById(R.id.rl_auth_form);
		etRealName = (EditText) findViewById(R.id.et_user_name);
		etPapersNum = (EditText) findViewById(R.id.et_user_idcard);
		btnSubmit = (TextView) findViewById(R.id.tv_submit_idcard);
		btnSubmit.setOnClickListener(this);

		updateStatusView();

	}

	@Override
	protected void initData() {

	}

	@Override
	protected void goBack() {
		finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.top_back_tv:
			goBack();
			break;
		case R.id.tv_submit_idcard:
			submitAuth();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_preorder_auth);
		userId = UserSession.getInstance(this).getUserId();
		// A missing extra becomes an empty string, which updateStatusView treats like
		// noCertification and answers by showing the form.
		status = getIntent().getStringExtra("status");
		if (status == null)
			status = "";
		// initViews runs after status is set, since it calls updateStatusView.
		initViews();

		initTitleBar("身份认证", "", 0);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			result = false;
		} else {
			result = super.onKeyDown(keyCode, event); // Use default behaviour
		}
		return result;
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("PreOrderAuthActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("PreOrderAuthActivity");
		MobclickAgent.onResume(this);
	}

}
