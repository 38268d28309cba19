/*
 * Lists the user's delivery addresses and lets them be added, edited and deleted through the
 * server. onCreate builds the list with an adapter over addressList, then loadAddresses requests
 * the addresses. Each request shows loading and sends userId, userName and channel in one message
 * built by CommonUtils.buildMessage. A callback built with this activity takes each reply.
 * Deletion goes through a prompt first, and a saved add screen reloads the list.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.adapter.AddressListAdapter;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.model.UserAddressModel;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.PromptDialog;
import com.zalmenia.util.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**收货地址管理
 */
public class DeliveryAddressManageActivity extends BaseSwipeBackActivity {
	
	/**
	 * These fields are package-visible so the callbacks and the dialog listener in this package
	 * can use them.
	 */
	ListView listView;
	
	AddressListAdapter addressAdapter;
	
	View footerView;
	
	TextView emptyView;
	
	/**
	 * Created empty in initViews and given to the adapter before any load runs.
	 */
	List<UserAddressModel> addressList;

	final void loadAddresses() {
		// footerView is never assigned in this class, so the removal only runs if another class
		// has set it.
		if (footerView != null) {
			listView.removeFooterView(footerView);
		}
		showLoading();
		String url = ServerConfig.appUrl + "/user/loadUserAddress.htm";
		
		RequestParams entity = new RequestParams();
		HashMap<String, String> nameValuePairs = new HashMap<String, String>();
		nameValuePairs.put("userId", UserSession.getInstance(this).getUserId());
		nameValuePairs.put("userName", UserSession.getInstance(this).getUserName());
		nameValuePairs.put("channel", "10004");
		entity.put("message", CommonUtils.buildMessage(nameValuePairs));
		
		HttpClientManager.getInstance().sendRequest(this, url, entity,
				new DeliveryAddressListCallback(this));
	}

	/**
	 * Sends the whole address, not only changed fields, with isDefault as 1 or 0; the callback is
	 * given the same address object.
	 */
	public void editAddress(UserAddressModel address) {
		showLoading();
		String url = ServerConfig.appUrl + "/user/editAddress.htm";
		RequestParams entity = new RequestParams();
		HashMap<String, String> nameValuePairs = new HashMap<String, String>();
		nameValuePairs.put("userId", UserSession.getInstance(this).getUserId());
		nameValuePairs.put("userName", UserSession.getInstance(this).getUserName());
		nameValuePairs.put("channel", "10004");
		
		nameValuePairs.put("addressId", address.getId());
		nameValuePairs.put("province", address.getProvince());
		nameValuePairs.put("city", address.getCity());
		nameValuePairs.put("address", address.getDetail());
		nameValuePairs.put("zipCode", address.getZipcode());
		nameValuePairs.put("receiverName", address.getUserName());
		nameValuePairs.put("receiverMobile", address.getUserMobile());
		nameValuePairs.put("isDefault", address.isDefault() ? "1" : "0");
		
		entity.put("message", CommonUtils.buildMessage(nameValuePairs));
		
		HttpClientManager.getInstance().sendRequest(this, url, entity,
				new DeliveryAddressDefaultCallback(this, address));
	}

	/**
	 * Only shows the prompt; the id is kept in DeliveryAddressDialogListener, which handles the
	 * chosen button.
	 */
	public void confirmDelete(final String id) {
		PromptDialog.showPrompt(this, "是否确定删除该收货地址？", "取消", "删除", -1,
				new DeliveryAddressDialogListener(this, id));
	}
	
	/**
	 * Sends only the address id beside the common user fields; DeleteAddressCallback takes the
	 * reply.
	 */
	public void deleteAddress(String id) {
		showLoading();
		String url = ServerConfig.appUrl + "/user/delAddress.htm";
		RequestParams entity = new RequestParams();
		HashMap<String, String> nameValuePairs = new HashMap<String, String>();
		nameValuePairs.put("userId", UserSession.getInstance(this).getUserId());
		nameValuePairs.put("userName", UserSession.getInstance(this).getUserName());
		nameValuePairs.put("channel", "10004");
		
		nameValuePairs.put("addressId", id);
		
		entity.put("message", CommonUtils.buildMessage(nameValuePairs));
		
		HttpClientManager.getInstance().sendRequest(this, url, entity,
				new DeleteAddressCallback(this));
	}
	
	@Override
	protected void initViews() {
		initTitleBar(R.string.delivery_address_title, "", 0);
		listView = (ListView) findViewById(R.id.address_list); 
		
		addressList = new ArrayList<UserAddressModel>();
		
		addressAdapter = new AddressListAdapter(this);
		addressAdapter.setAddresses(addressList);
		listView.setAdapter(addressAdapter);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Codes 1 and 2 both reload only on RESULT_OK, so a cancelled screen leaves the list as it
		// is; code 1 is the add screen started in onClick.
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				loadAddresses();
			}
		} else if (requestCode == 2) {
			if (resultCode == RESULT_OK) {
				loadAddresses();
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.back_btn:
				finish();
				overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
				break;
			case R.id.layout_add_address:
			case R.id.add_address:
				// Request code 1 makes onActivityResult reload the list once an address is saved.
				startActivityForResult(new Intent(this, AddDeliveryAddressActivity.class), 1);
				break;
			default:
				break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_delivery_address_manage);
		// initViews runs first, so listView, the adapter and addressList exist before the request
		// and its reply.
		initViews();
		loadAddresses();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The page start here pairs with the page end in onPause under the same page name.
		MobclickAgent.onPageStart("地址列表");
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("地址列表");
		MobclickAgent.onPause(this);
	}

}
