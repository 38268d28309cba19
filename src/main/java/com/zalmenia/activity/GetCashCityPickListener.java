/*
 * Records a city picker choice on GetCashOneActivity, storing the province and city names and
 * showing them in the bank location label in a resource colour.
 */
package com.zalmenia.activity;

import com.zalmenia.model.CreditCityModel;
import com.zalmenia.view.CityPickListener;

/**
 * Listener for city picker selection.
 */
class GetCashCityPickListener implements CityPickListener {

    final GetCashOneActivity activity;

    GetCashCityPickListener(GetCashOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCityPicked(CreditCityModel provinceValue, CreditCityModel cityValue) {
        activity.selectedCity = cityValue.getName();
        activity.selectedProvince = provinceValue.getName();
        activity.bankSelectView.setTextColor(activity.getResources().getColor(
                2131296289));
        // The names are joined province first with no separator, so province "A" and city "B" show
        // as "AB".
        activity.bankSelectView.setText(provinceValue.getName() + cityValue.getName());
    }
}
