/*
 * Receives the province and city chosen in the picker, stores their names on
 * EditDeliveryAddressActivity for the save request and shows them joined in the region field.
 */
package com.zalmenia.activity;

import com.zalmenia.model.CreditCityModel;

/**
 * 选择省市后写入编辑页
 */
class CityPickListener implements com.zalmenia.view.CityPickListener {
	final EditDeliveryAddressActivity activity;

	CityPickListener(EditDeliveryAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCityPicked(CreditCityModel province, CreditCityModel city) {
		activity.province = province.getName();
		activity.city = city.getName();
		activity.regionText.setText(activity.province + activity.city);
	}
}
