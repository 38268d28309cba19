/*
 * Applies a bank chosen in the picker to the withdrawal screen. It stores the bank together with
 * its province and city, shows the bank's name and icon, and then calls queryDepositAmount for the
 * new selection.
 */
package com.zalmenia.activity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalmenia.R;
import com.zalmenia.model.RechargeBankModel;
import com.zalmenia.view.OnValueSelectedListener;

class GetCashBankCallback implements OnValueSelectedListener<RechargeBankModel> {
	final GetCashOneActivity activity;

	GetCashBankCallback(GetCashOneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onValueSelected(RechargeBankModel bank) {

		activity.selectedBank = bank;
		activity.bankPickerView.setText(bank.toString());
		// 获取收款银行所在省份
		activity.selectedProvince = activity.selectedBank.getProvince();
		ImageLoader.getInstance().displayImage(bank.getBankNameIcon(), activity.bankIcon); // 显示icon

		// 获取收款银行所在城市
		activity.selectedCity = activity.selectedBank.getCity();

		// The combined province and city text, in the black font colour, is shown only when both
		// are non-empty. Otherwise bankSelectView keeps its previous text and colour.
		if (!activity.selectedBank.getProvince().equals("")&& !activity.selectedBank.getCity().equals("")) {
			activity.bankSelectView.setTextColor(activity.getResources().getColor(R.color.black_font));
			activity.bankSelectView.setText(activity.selectedBank.getProvince()+ activity.selectedBank.getCity());
		}

		activity.queryDepositAmount();
	}
}
