/*
 * Collects a phone number and a real name, looks up the user for that phone on the server, and
 * enables confirm only when the inputs are complete. PhoneTextWatcher on both fields re-checks the
 * state on each edit and calls queryUserInfo once the phone has 11 characters. UserInfoCallback
 * writes the found name and user id back into the dialog's views. Button clicks go to one
 * OnSelectListener by view id, and the caller reads the result through getPhone, getRealName and
 * getUserId.
 */
package com.zalmenia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.model.UserInfoModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.OnSelectListener;

import java.util.HashMap;

public class PhoneInputDialog extends Dialog {

	private Context context;

	private TextView titleView;
	private TextView hintView;

	/**
	 * Filled by UserInfoCallback from a successful lookup and passed back into the decoder on the
	 * next one.
	 */
	UserInfoModel userInfo = null;

	private Button cancelButton;
	private Button confirmButton;

	OnSelectListener listener;

	TextView nameView;
	/**
	 * Holds the looked-up user id as text. An empty value is what the watcher treats as no user
	 * found.
	 */
	TextView userIdView;

	EditText phoneInput;
	EditText realNameInput;

	public PhoneInputDialog(Context context) {
		super(context, R.style.dialog);

		this.context = context;

		initViews();

		bindListeners();

		// Confirm starts disabled until the watcher sees a complete input.
		setConfirmEnabled(false);

		setCancelable(true);
		setCanceledOnTouchOutside(true);

	}

	/**
	 * Changes the enabled state and the background drawable together, so the button's look matches
	 * whether it can be pressed.
	 */
	void setConfirmEnabled(boolean enabled) {

		if (enabled) {
			confirmButton.setEnabled(true);
			confirmButton.setBackgroundResource(R.drawable.btn_login);
		} else {
			confirmButton.setEnabled(false);
			confirmButton.setBackgroundResource(R.drawable.btn_dis);
		}

	}

	private void bindListeners() {

		cancelButton.setOnClickListener(new FirstButtonClickListener(this));

		confirmButton.setOnClickListener(new SecondButtonClickListener(this));
	}

	private void initViews() {

		setContentView(R.layout.phone_input_view);

		nameView = (TextView) findViewById(R.id.name);
		titleView = (TextView) findViewById(R.id.title);
		userIdView = (TextView) findViewById(R.id.user_id);
		hintView = (TextView) findViewById(R.id.hint);
		realNameInput = (EditText) findViewById(R.id.auth_real_name_input);
		phoneInput = (EditText) findViewById(R.id.auth_mobile_input);

		cancelButton = (Button) findViewById(R.id.cancel);
		confirmButton = (Button) findViewById(R.id.confirm);

		// Each field gets its own watcher of the same type, so editing either one re-checks all
		// conditions. An edit to either field sends a new lookup whenever the phone has 11
		// characters.
		phoneInput.addTextChangedListener(new PhoneTextWatcher(this));

		realNameInput.addTextChangedListener(new PhoneTextWatcher(this));

	}

	final void queryUserInfo() {

		// Builds the endpoint under ServerConfig.appUrl. The phone field's text is sent as
		// userName inside the message parameter built by CommonUtils.buildMessage.
		String url = new StringBuilder(String.valueOf(ServerConfig.appUrl))
				.append("/userInfo/getUserInfoByUserName.htm").toString();

		RequestParams params = new RequestParams();

		HashMap<String, String> messageMap = new HashMap<String, String>();
		messageMap.put("userName", getPhone());

		params.put("message", CommonUtils.buildMessage(messageMap));

		// The reply goes to UserInfoCallback, which updates this dialog's name and user id views
		// or shows the error in the title.
		HttpClientManager.getInstance().sendRequest(context, url, params,
				new UserInfoCallback(this));

	}

	public String getRealName() {
		if (realNameInput != null) {
			return realNameInput.getText().toString();
		}
		// Returns an empty string when the field is missing, so callers never get null; getPhone
		// and getUserId follow the same rule.
		return "";
	}

	public void setListener(OnSelectListener listener) {
		this.listener = listener;
	}

	public void setMessage(CharSequence message) {
		// A null message leaves the current title unchanged.
		if (message != null)
			this.titleView.setText(message);
	}

	public String getPhone() {
		if (phoneInput != null) {
			return phoneInput.getText().toString();
		}
		return "";
	}

	public String getUserId() {
		if (userIdView != null) {
			return userIdView.getText().toString();
		}
		return "";
	}

}
