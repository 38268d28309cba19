/*
 * Provides a form for adding a delivery address. One shared text watcher on all five inputs keeps
 * the save button enabled only while every field is non-empty. Tapping the region row hides the
 * keyboard and opens a city picker. province and city are package-visible and are not assigned
 * within this class, and submitAddress rejects them if they are null or empty. On save,
 * submitAddress checks the fields in a fixed order, stops with a toast at the first failure, and
 * otherwise posts the address with AddDeliveryAddressCallback handling the reply.
 */
package com.zalmenia.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.UserSession;
import com.zalmenia.util.ValidationUtil;
import com.zalmenia.view.CityPickerWindow;

import java.util.HashMap;

public class AddDeliveryAddressActivity extends BaseSwipeBackActivity {

	private RelativeLayout rootLayout;
	EditText receiverNameInput;
	EditText mobileInput;
	TextView regionView;
	EditText addressInput;
	EditText zipCodeInput;
	/**
	 * Read by submitAddress, which refuses to submit while either is null or empty.
	 */
	String province;
	String city;
	/**
	 * Toggled by tapping the default row and sent as "1" or "0".
	 */
	private boolean isDefault;
	private LinearLayout defaultLayout;
	private ImageView checkIcon;
	private TextView saveButton;
	private CityPickerWindow regionPicker;
	private RelativeLayout regionLayout;
	/**
	 * A single watcher instance, built with this activity, is attached to all five inputs.
	 */
	private TextWatcher textWatcher = new AddDeliveryAddressTextWatcher(this);

	/**
	 * Enables the button and gives it the normal background only when all five strings are
	 * non-empty; otherwise it disables the button and greys it. None of the arguments may be null.
	 */
	final void updateSaveButton(String name, String mobile,
			String regionText, String adressDetail, String zipcode) {
		if (!name.isEmpty() && !mobile.isEmpty() && !regionText.isEmpty()
				&& !adressDetail.isEmpty() && !zipcode.isEmpty()) {
			saveButton.setEnabled(true);
			saveButton.setBackgroundResource(R.drawable.button_container);
		} else {
			saveButton.setEnabled(false);
			saveButton.setBackgroundResource(R.drawable.button_container_gray);
		}
	}

	private void submitAddress() {
		// Not trimmed here, unlike the values passed to updateSaveButton.
		String receiverName = receiverNameInput.getText().toString();		
		
		
		if (receiverName.contains("<") || receiverName.contains(">")) {
			showToast("收货人不能包含<>等特殊字符！");
			return;
		}
		
		String receiverMobile = mobileInput.getText().toString();		
		// The length test runs first so the user gets a specific message; for example, a 10-digit
		// number stops here before ValidationUtil is consulted.
		if (receiverMobile.length() != 11) {
			showToast("请输入11位手机号码！");
			return;
		}

		if (!ValidationUtil.isMobileNumber(receiverMobile)) {
			showToast("请输入有效的手机号!");
			return;
		}
		

		// Missing province and missing city show the same prompt.
		if (province == null || province.isEmpty()) {
			showToast("请选择所在地区！");
			return;
		}
		if (city == null || city.isEmpty()) {
			showToast("请选择所在地区！");
			return;
		}

		String detailString = addressInput.getText().toString();		
		
		if (detailString.contains("<") || detailString.contains(">")) {
			showToast("详细地址不能包含<>等特殊字符！");
			return;
		}
		
		String zipCode = zipCodeInput.getText().toString();
		// Only the length is tested here.
		if (zipCode.length() != 6) {
			showToast("请输入6位邮政编码！");
			return;
		}

		// The loading indicator appears only after every check passes, because each failure
		// returns before any request is built.
		showLoading();
		
		String urlString = ServerConfig.appUrl + "/user/addressAuthForm.htm";

		RequestParams params = new RequestParams();
		HashMap<String, String> requestMap = new HashMap<String, String>();
		requestMap.put("userId", UserSession.getInstance(this).getUserId());
		requestMap.put("userName", UserSession.getInstance(this).getUserName());
		requestMap.put("channel", "10004");

		requestMap.put("addressId", "");

		requestMap.put("province", province);
		requestMap.put("city", city);
		requestMap.put("address", detailString);
		requestMap.put("zipCode", zipCode);
		requestMap.put("receiverName", receiverName);
		requestMap.put("receiverMobile", receiverMobile);
		// Carries the state of the default toggle at the moment of submission.
		requestMap.put("isDefault", isDefault ? "1" : "0");

		
		// All fields are packed by CommonUtils.buildMessage into one "message" parameter.
		params.put("message", CommonUtils.buildMessage(requestMap));

		HttpClientManager.getInstance()
				.sendRequest(this, urlString, params,
						new AddDeliveryAddressCallback(this));
	}

	@Override
	protected void initViews() {
		initTitleBar(R.string.add_delivery_address, "", 0);
		rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
		receiverNameInput = (EditText) findViewById(R.id.receiver_name);
		mobileInput =  (EditText) findViewById(R.id.mobile);
		regionView = (TextView) findViewById(R.id.region);
		addressInput =  (EditText) findViewById(R.id.address);
		zipCodeInput =  (EditText) findViewById(R.id.zipcode);
		defaultLayout = (LinearLayout) findViewById(R.id.address_default_layout);
		checkIcon = (ImageView) findViewById(R.id.default_radio_button);
		defaultLayout.setOnClickListener(this);
		saveButton = (TextView) findViewById(R.id.save_button);
		saveButton.setOnClickListener(this);

		// Sets the initial button state from trimmed text before the watchers are attached, so an
		// empty form starts with save disabled.
		updateSaveButton(receiverNameInput.getText().toString().trim(),
				mobileInput.getText().toString().trim(), regionView.getText()
						.toString().trim(), addressInput.getText().toString()
						.trim(), zipCodeInput.getText().toString().trim());

		receiverNameInput.addTextChangedListener(textWatcher);
		mobileInput.addTextChangedListener(textWatcher);
		regionView.addTextChangedListener(textWatcher);
		addressInput.addTextChangedListener(textWatcher);
		zipCodeInput.addTextChangedListener(textWatcher);

		// The picker is created once and reused on every tap of the region row.
		regionPicker = new CityPickerWindow(this);
		regionPicker
				.setOnCitySelectedListener(new AddressPickCallback(this));
		regionLayout = (RelativeLayout) findViewById(R.id.region_setting);
		regionLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.ib_base_back:
			finish();
			overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
			break;
		case R.id.region_setting:
			// Hides the soft keyboard first so it does not cover the picker that opens at the
			// bottom.
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(regionLayout.getWindowToken(), 0);
			regionPicker.showAtLocation(rootLayout,
					Gravity.BOTTOM, 0, 0);
			break;
		case R.id.address_default_layout:
			// Flips the flag and swaps the checkbox image to match.
			if (isDefault) {
				isDefault = false;
				checkIcon
						.setImageResource(R.drawable.personal_checkbox_unselected);
			} else {
				isDefault = true;
				checkIcon
						.setImageResource(R.drawable.personal_checkbox_selected);
			}
			break;
		case R.id.save_button:
			submitAddress();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_delivery_address);
		
		// The layout must be set before initViews looks up its views.
		initViews();
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Analytics page name, matched by onPageStart in onResume.
		com.umeng.analytics.MobclickAgent.onPageEnd("添加地址");
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		com.umeng.analytics.MobclickAgent.onPageStart("添加地址");
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

}
