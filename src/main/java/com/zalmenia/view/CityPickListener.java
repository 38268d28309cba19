/*
 * Callback that receives the chosen province and city models as a pair.
 */
package com.zalmenia.view;

import com.zalmenia.model.CreditCityModel;

public interface CityPickListener {
	void onCityPicked(CreditCityModel province, CreditCityModel city);
}
