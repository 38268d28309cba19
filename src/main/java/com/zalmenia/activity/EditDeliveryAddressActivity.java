/*
 * Lets the user edit one saved delivery address, chosen by the addressId intent extra. onCreate
 * reads that id, binds the views in initViews and then calls loadAddress, which posts the user id,
 * user name, channel and address id as one built message to the load endpoint and hands the reply
 * to EditAddressLoadCallback. initViews registers one shared TextWatcher on all five inputs and
 * sets the save button's first state; the region row opens a CityPickerWindow whose choice goes to
 * a CityPickListener. Tapping save runs saveAddress, which checks each field locally before
 * posting the whole address, with isDefault as "1" or "0", to the edit endpoint.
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
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.UserSession;
import com.zalmenia.util.ValidationUtil;
import com.zalmenia.view.CityPickerWindow;

import java.util.HashMap;

/**
 * 修改收货地址
 */
public class EditDeliveryAddressActivity extends BaseSwipeBackActivity {

	/**
	 * These fields are package-visible, so the helper objects in this package that are built with
	 * this activity can reach them.
	 */
	EditText nameEdit;// 收货人
	EditText mobileEdit;// 手机
	TextView regionText;// 所在地区
	EditText addressEdit;// 详细地址
	EditText zipCodeEdit;// 邮政编码
	ImageView defaultCheckIcon;// 是否设置默认地址
	/**
	 * province and city are what saveAddress checks and sends; the region label text only affects
	 * whether the save button is enabled.
	 */
	String province;// 省份
	String city;// 城市
	/**
	 * Starts false; in this class only taps on the default row in onClick flip it.
	 */
	boolean isDefault;// 是否将这个地址设置为默认收货地址
	
	private RelativeLayout rootLayout;
	private RelativeLayout regionLayout;// 所在地区
	private LinearLayout defaultLayout;
	private TextView saveButton;// 保存按钮
	private CityPickerWindow regionPicker;
	/**
	 * Comes from the launching intent; when it is null, saveAddress returns without doing
	 * anything.
	 */
	private String addressId;//收货地址ID
	
	/**
	 * One watcher instance is shared by all five text fields registered in initViews.
	 */
	TextWatcher textWatcher = new AddressInputWatcher(this);
	
	/**
	 * 更新"保存"按钮外观
	 */
	final void updateSaveButton(String name, String mobile, String region, String address, String code) {
		// Any one empty field disables the button and turns it gray, so an empty zip code with
		// everything else filled still gives a gray, disabled button. Callers pass trimmed text,
		// so a field holding only spaces counts as empty.
		if (name.isEmpty() || mobile.isEmpty() || region.isEmpty() || 
				address.isEmpty() || code.isEmpty()) {
			saveButton.setEnabled(false);
			saveButton.setBackgroundResource(R.drawable.button_gray);
		} else {
			saveButton.setEnabled(true);
			saveButton.setBackgroundResource(R.drawable.button_red);
		}
	}
	
	/**
	 * 加载收货地址详情
	 */
	private void loadAddress() {
		showLoading();
		String url = ServerConfig.appUrl + "/user/loadUserAddressOne.htm";
		RequestParams params = new RequestParams();
		
		// The parameters are packed by CommonUtils.buildMessage into a single "message" form field
		// rather than sent as separate fields.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", UserSession.getInstance(this).getUserId());
		map.put("userName", UserSession.getInstance(this).getUserName());
		map.put("channel", "10004");
		map.put("addressId", addressId);
		
		params.put("message", CommonUtils.buildMessage(map));
		// The reply goes to an EditAddressLoadCallback built with this activity.
		HttpClientManager.getInstance().sendRequest(this, url, params, new EditAddressLoadCallback(this));
	}
	
	/**
	 * 保存更改
	 */
	private void saveAddress() {
		if (addressId == null) {
			return;
		}
		
		// Checks run in on-screen order and stop at the first failure with one toast; name and
		// address are read untrimmed here, unlike in the button-state check.
		String name = nameEdit.getText().toString();
		if (name.contains("<") || name.contains(">")) {
			showToast("收货人不能包含<>等特殊字符！");
			return;
		}
		
		String mobile = mobileEdit.getText().toString();
		// Length is checked first so the toast can ask for 11 digits: a 10-character entry fails
		// here, and an 11-character one must still pass ValidationUtil.isMobileNumber.
		if (mobile.length() != 11) {
			showToast("请输入11位手机号码！");
			return;
		} else {
			if (!ValidationUtil.isMobileNumber(mobile)) {
				showToast("请输入有效的手机号!");
				return;
			}
		}
		// Region is checked through the province and city fields, not through the text shown in
		// the region label.
		if(province == null || province.isEmpty() || city == null || city.isEmpty()){
			showToast("请选择所在地区！");
			return;
		}
		String address = addressEdit.getText().toString();
		if (address.contains("<") || address.contains(">")) {
			showToast("详细地址不能包含<>等特殊字符！");
			return;
		}
		String zipCode = zipCodeEdit.getText().toString();
		// Only the length is tested here, so any six characters pass.
		if (zipCode.length() != 6) {
			showToast("请输入6位邮政编码！");
			return;
		}
		
		showLoading();
		String url = ServerConfig.appUrl + "/user/editAddress.htm";
		RequestParams params = new RequestParams();
		
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", UserSession.getInstance(this).getUserId());
		map.put("userName", UserSession.getInstance(this).getUserName());
		map.put("channel", "10004");
		map.put("addressId", addressId);
		map.put("province", province);
		map.put("city", city);
		map.put("address", address);
		map.put("zipCode", zipCode);
		map.put("receiverName", name);
		map.put("receiverMobile", mobile);
		// The default flag goes to the server as "1" or "0".
		map.put("isDefault", isDefault ? "1" : "0");
		
		params.put("message", CommonUtils.buildMessage(map));
		HttpClientManager.getInstance().sendRequest(this, url, params, new EditAddressSaveCallback(this));
	}
	
	@Override
	protected void initViews() {
		initTitleBar(R.string.title_edit_address, "", 0);
		rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
		nameEdit = (EditText) findViewById(R.id.edit_receiver);
		mobileEdit = (EditText) findViewById(R.id.edit_mobile);
		regionText = (TextView) findViewById(R.id.text_region);
		addressEdit = (EditText) findViewById(R.id.edit_address);
		zipCodeEdit = (EditText) findViewById(R.id.edit_zip_code);
		defaultLayout = (LinearLayout) findViewById(R.id.layout_check_default);
		defaultCheckIcon = (ImageView) findViewById(R.id.icon_default_check);
		// The activity itself listens for clicks on the default row, the save button and the
		// region row, and onClick tells them apart by view id.
		defaultLayout.setOnClickListener(this);
		saveButton = (TextView) findViewById(R.id.btn_save);
		saveButton.setOnClickListener(this);
		
		// 更新"保存"按钮外观
		updateSaveButton(nameEdit.getText().toString().trim(), mobileEdit.getText().toString().trim(),
				regionText.getText().toString().trim(), addressEdit.getText().toString().trim(),
				zipCodeEdit.getText().toString().trim());
		// Watchers are added after the first button update, so that call sets the state for the
		// text the layout starts with.
		nameEdit.addTextChangedListener(textWatcher);
		mobileEdit.addTextChangedListener(textWatcher);
		regionText.addTextChangedListener(textWatcher);
		addressEdit.addTextChangedListener(textWatcher);
		zipCodeEdit.addTextChangedListener(textWatcher);
		
		// The picker is built once here and reused each time the region row is tapped.
		regionPicker = new CityPickerWindow(this);
		regionPicker.setOnCitySelectedListener(new CityPickListener(this));
		
		regionLayout = (RelativeLayout) findViewById(R.id.layout_region);
		regionLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The base class's click handling runs before the cases below.
		super.onClick(v);
		
		switch (v.getId()) {
		case R.id.titlebar_btn_left:
			finish();
			overridePendingTransition(R.anim.anim_out_right, R.anim.anim_in_right);
			break;
		case R.id.layout_region:{
			// 所在地区
			InputMethodManager yManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// The soft keyboard is hidden first so it does not cover the picker shown at the
			// bottom of rootLayout.
			yManager.hideSoftInputFromWindow(regionLayout.getWindowToken(), 0); // 隐藏软键盘

			regionPicker.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
			break;
		}
		case R.id.btn_save:
			saveAddress();
			break;
		case R.id.layout_check_default:
			// The save button state is refreshed first, then isDefault is toggled and the check
			// icon swapped to match the new value.
			updateSaveButton(nameEdit.getText().toString().trim(), mobileEdit.getText().toString().trim(),
					regionText.getText().toString().trim(), addressEdit.getText().toString().trim(),
					zipCodeEdit.getText().toString().trim());
			// 是否设置为默认地址
			if (isDefault) {
				isDefault = false;
				defaultCheckIcon.setImageResource(R.drawable.icon_uncheck);
			} else {
				isDefault = true;
				defaultCheckIcon.setImageResource(R.drawable.icon_check_default);
			}
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_edit_delivery_address);
		
		// Read before initViews and loadAddress, because loadAddress sends it.
		addressId = getIntent().getStringExtra("addressId");
		
		initViews();
		loadAddress();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Analytics page tracking for this screen ends on pause and restarts on resume under the
		// same page name.
		MobclickAgent.onPageEnd("编辑地址");
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("编辑地址");
		MobclickAgent.onResume(this);
	}
}
