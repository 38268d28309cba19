/*
 * Applies a bank picked in the popup to GetCashOneActivity, reached through the
 * RechargeBankLoadHandler that built the popup. It stores the bank, shows its name and icon, and
 * copies its province and city. It updates the location label when both are set, then queries the
 * deposit amount.
 */
package com.zalmenia.activity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalmenia.model.RechargeBankModel;
import com.zalmenia.view.OnValueSelectedListener;

/**
 * Listener for bank selection from picker popup.
 */
class RechargeBankSelectListener implements OnValueSelectedListener<RechargeBankModel> {

    final RechargeBankLoadHandler parentHandler;

    RechargeBankSelectListener(RechargeBankLoadHandler handler) {
        this.parentHandler = handler;
    }

    @Override
    public void onValueSelected(RechargeBankModel value) {
        parentHandler.activity.selectedBank = value;
        parentHandler.activity.bankPickerView.setText(value.toString());
        ImageLoader.getInstance().displayImage(value.getBankNameIcon(),
                parentHandler.activity.bankIcon);
        // Overwritten from the bank even when empty, so a city chosen earlier through the city
        // picker is replaced.
        parentHandler.activity.selectedProvince = parentHandler.activity.selectedBank.getProvince();
        parentHandler.activity.selectedCity = parentHandler.activity.selectedBank.getCity();
        if (!parentHandler.activity.selectedBank.getProvince().equals("")
                && !parentHandler.activity.selectedBank.getCity().equals("")) {
            parentHandler.activity.bankSelectView.setTextColor(parentHandler.activity
                    .getResources().getColor(2131296289));
            parentHandler.activity.bankSelectView
                    .setText(parentHandler.activity.selectedBank.getProvince()
                            + parentHandler.activity.selectedBank.getCity());
        }
        parentHandler.activity.queryDepositAmount();
    }
}
