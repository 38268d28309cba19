/*
 * Fills the address list from a successful reply. While fewer than four addresses exist, it also
 * adds a footer with an add-address button and a count of the slots still free. The footer's click
 * handler is the activity itself.
 */
package com.zalmenia.activity;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class DeliveryAddressListCallback implements HttpCallback {
	final DeliveryAddressManageActivity activity;

	DeliveryAddressListCallback(DeliveryAddressManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		activity.dismissLoading();
		if (DecodeJsonManage.isSuccess(result)) {
			activity.addressList = DecodeJsonManage.getUserAddressList(result);
			activity.addressAdapter.setAddresses(activity.addressList);
			activity.addressAdapter.notifyDataSetChanged();

			// 收货地址少于4个时，显示新增收货地址按钮
			int addressSize = activity.addressList.size();
			int maxAddress = 4;
			// For example, 1 address gives 3, so the footer reads 还能新增3条收货地址. At 4 or more
			// addresses the difference is 0 or negative, and no footer is added.
			int differenct = maxAddress - addressSize;
			if (differenct > 0) {
				activity.footerView = LayoutInflater.from(activity).inflate(R.layout.item_add_address, null);
				activity.footerView.findViewById(R.id.layout_add_address).setOnClickListener(activity);
				activity.emptyView = (TextView) activity.footerView.findViewById(R.id.empty_view);
				activity.emptyView.setText("还能新增" + differenct + "条收货地址");
				// The footer is added before setAdapter because older Android versions do not
				// allow adding a footer after an adapter is set.
				activity.listView.addFooterView(activity.footerView);
				activity.listView.setAdapter(activity.addressAdapter);
			}
		} else {
			activity.showToast(DecodeJsonManage.getErrorMsg(result));
		}
	}

	@Override
	public void onFailure(String result, int code) {
		activity.dismissLoading();
		activity.showToast(R.string.wrong_notice);
	}
}
