/*
 * Receives the province and city chosen in a city picker, stores their names in the address
 * activity's fields, and shows both names joined with no separator in the region view.
 */
package com.zalmenia.activity;

import com.zalmenia.model.CreditCityModel;
import com.zalmenia.view.CityPickListener;

class AddressPickCallback implements CityPickListener {

    final AddDeliveryAddressActivity activity;

    AddressPickCallback(AddDeliveryAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCityPicked(CreditCityModel province, CreditCityModel city) {
        activity.province = province.getName();
        activity.city = city.getName();
        activity.regionView.setText(activity.province + activity.city);
    }

}
