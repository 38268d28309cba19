/*
 * Lets the user submit a real name and an ID number for identity verification. Text watchers
 * enable the submit button, submit checks each field and posts them together with the session user
 * id. IdAuthCallback handles the reply, and on success the activity finishes and may continue to a
 * further identity check. Umeng page tracking starts in onResume and ends in onPause.
 */
package com.zalmenia.activity;

import android.os.Bundle;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.IdentityVerifier;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.AgreementSpanBuilder;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.UserSession;

import java.util.HashMap;
import java.util.Map;

/**
 * Identity-verification page.
 */
public class AuthIdentificationActivity extends BaseSwipeBackActivity {

	/**
	 * Read from UserSession in onCreate, after initViews, and used only when building the request.
	 */
	String userId;
	private String papersNum;
	private String realName;
	EditText realNameEdit;
	EditText papersNumEdit;
	private TextView agreementText;
	private TextView submitView;
	private ImageButton backButton;
	/**
	 * Created in onCreate and asked to stop in onDestroy.
	 */
	private BackgroundThread backgroundThread;
	private TextWatcher inputWatcher =  new IdentityInputWatcher(this);

	/**
	 * Left empty; the back button is handled in onClick instead.
	 */
	@Override
	protected void goBack() {
		
	}
	
	/**
	 * Disables the button only when both fields are empty. For example, a name with no ID number
	 * enables it, and submitIdentity then shows the missing-ID toast.
	 */
	final void updateSubmitButton(String name, String idNumber){
        if (name.isEmpty() && idNumber.isEmpty()) {
			submitView.setEnabled(false);
			submitView.setBackgroundResource(R.drawable.corner_button_gray);
		} else {
			submitView.setEnabled(true);
			submitView.setBackgroundResource(R.drawable.corner_button);
		}
	}

	@Override
	protected void onTitleRightClick() {
		
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// Back button.
		case R.id.back_btn:
			// Finishes with the same slide animation used by the other screens.
			this.finish();
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			break;
		// Submit button.
		case R.id.submit_btn:
			submitIdentity();
			break;
		default:
			break;
		}
	}

	/** Start the identity check. */
	private void submitIdentity(){
		// Values are trimmed before the checks, so a field of spaces only counts as empty.
		realName = realNameEdit.getText().toString().trim();
		papersNum = papersNumEdit.getText().toString().trim();
		if ("".equals(realName)) {
			showToast(AuthIdentificationActivity.this.getResources().getString(R.string.not_write_userinfo));
			return;
		}
		if ("".equals(papersNum)) {
			showToast(AuthIdentificationActivity.this.getResources().getString(
					R.string.not_write_identiy));
			return;
		}

		showLoading();

		String path = ServerConfig.appUrl + "/user/identityAuthForm.htm";
		// The path and the packed message go to HttpClientManager.buildParams to make the request
		// parameters.
		RequestParams params = HttpClientManager.getInstance().buildParams(
				path, buildIdentityParams());
		HttpClientManager.getInstance().sendRequest(
				AuthIdentificationActivity.this, path, params, new IdAuthCallback(this));
	}
	
	/** When opened from the user-info check and not for a bank card, continue the identity check. */
	final void redirectIfNeeded() {
		// Continues only when the extras say isFromCheckUserInfo is true and isBank is false; then
		// IdentityVerifier.checkIdentity is called with 1. Missing extras or any other combination
		// do nothing.
		Bundle params = this.getIntent().getExtras();
		boolean isBank = true;
		if (params != null) {
			boolean fromCheckUserInfo = params.getBoolean("isFromCheckUserInfo", false);
			if (fromCheckUserInfo) {
				isBank = params.getBoolean("isBank", false);
				if (!isBank) {
                    IdentityVerifier.checkIdentity(this, 1);
                }
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.auth_identification);
		initViews();
		initTitleBar(R.string.immediate_authe, "", 0);

		// Stopped again in onDestroy.
		backgroundThread = new BackgroundThread();
		UserSession us = UserSession.getInstance(this);
		userId = us.getUserId();
	}
	
	@Override
	protected void initViews() {
		submitView = (TextView)findViewById(R.id.submit_btn);
		submitView.setOnClickListener(this);
		backButton = (ImageButton) findViewById(R.id.back_btn);
		realNameEdit = (EditText) findViewById(R.id.edt_business_name);
		papersNumEdit = (EditText) findViewById(R.id.edt_business_code);
		agreementText = (TextView)findViewById(R.id.agreement);
		// Sets the button state for the fields as they are when the layout first loads.
		updateSubmitButton(realNameEdit.getText().toString().trim(), papersNumEdit.getText().toString());
		DialServiceSpan span = new DialServiceSpan(this);
		// The agreement text gets a clickable part handled by DialServiceSpan, shown in the red
		// link color.
		agreementText.setText(AgreementSpanBuilder.build(this,
                this.getResources().getString(R.string.immd_identification3),
                this.getResources().getString(R.string.immd_identification4),
                R.color.font_color_red,
                span));
		agreementText.setLinkTextColor(getResources().getColor(R.color.font_color_red));
		// LinkMovementMethod is what lets the span inside the text receive taps.
		agreementText.setMovementMethod(LinkMovementMethod.getInstance());
		agreementText.setFocusable(false);
		agreementText.setClickable(false);
		agreementText.setLongClickable(false);
		
		// One watcher serves both fields.
		realNameEdit.addTextChangedListener(inputWatcher);
		papersNumEdit.addTextChangedListener(inputWatcher);
	}
	
	/**
	 * Uses the realName and papersNum fields set in submitIdentity, so it must run after them.
	 */
	private String buildIdentityParams(){
		Map<String, String> maps = new HashMap<String, String>();
		maps.put("userId", userId);
		maps.put("realName", realName);
		maps.put("papersNum", papersNum);
		return CommonUtils.buildMessage(maps);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The thread is created in onCreate, and the null check covers a destroy that comes before
		// that.
		if (backgroundThread != null) {
			backgroundThread.requestStop();
		}
	}


	@Override
	protected void onPause() {
		super.onPause();
		// The same page name is used in onResume, so Umeng start and end calls pair up.
		MobclickAgent.onPageEnd("\u8eab\u4efd\u8ba4\u8bc1");
		MobclickAgent.onPause(AuthIdentificationActivity.this);

	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("\u8eab\u4efd\u8ba4\u8bc1");
		MobclickAgent.onResume(this);
	}
}
