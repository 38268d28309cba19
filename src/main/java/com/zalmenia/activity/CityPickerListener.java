/*
 * Stores the names of the picked province and city on AppointWithdrawActivity. It then shows them
 * joined in the hint text with a fixed color resource; for example, province A and city B display
 * as "AB".
 */
package com.zalmenia.activity;

import com.zalmenia.model.CreditCityModel;
import com.zalmenia.view.CityPickListener;

class CityPickerListener implements CityPickListener {
    final AppointWithdrawActivity activity;


    CityPickerListener(AppointWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCityPicked(CreditCityModel provinceModel, CreditCityModel cityModel) {
        activity.city = cityModel.getName();
        activity.province = provinceModel.getName();

        activity.hintText.setTextColor(activity.getResources().getColor(
                2131296289));
        activity.hintText.setText(provinceModel.getName()
                + cityModel.getName());
    }
}
