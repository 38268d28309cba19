/*
 * Reacts when the user picks a bank card in AppointWithdrawActivity's picker. It copies the card's
 * name, branch, holder and icon into the form and carries the card's province and city into the
 * activity. It then decides whether the card data is complete and asks the activity to query the
 * deposit amount.
 */
package com.zalmenia.activity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalmenia.model.AppointWithdrawBankModel;
import com.zalmenia.view.OnValueSelectedListener;

class BankSelectListener implements OnValueSelectedListener<AppointWithdrawBankModel> {
    final AppointWithdrawActivity activity;

    BankSelectListener(AppointWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(AppointWithdrawBankModel selection) {
        activity.selectedBank = selection;
        activity.bankNameText.setText(selection.toString());
        activity.bankSubNameEdit.setText(activity.selectedBank
                .getBankSubName());
        activity.bankCardText.setText("持卡人："
                + activity.selectedBank.getLastRealName());
        ImageLoader.getInstance().displayImage(
                selection.getBankNameIcon(), activity.bankIcon);

        activity.province = activity.selectedBank.getProvince();
        activity.city = activity.selectedBank.getCity();

        // The region hint is rewritten only when both province and city are non-empty; otherwise
        // it keeps its earlier text and color.
        if (!activity.selectedBank.getProvince().equals("")
                && !activity.selectedBank.getCity()
                .equals("")) {

            activity.hintText.setTextColor(activity
                    .getResources().getColor(2131296289));
            activity.hintText.setText(activity.selectedBank.getProvince()
                    + activity.selectedBank.getCity());


        }

        // cardInfoFilled becomes true only when province, city and branch name are all non-empty;
        // for example, a card with an empty branch name gives false.
        if ("".equals(selection.getProvince())
                || "".equals(selection.getCity())
                || "".equals(selection.getBankSubName())) {
            activity.cardInfoFilled = false;
        } else {
            activity.cardInfoFilled = true;
        }

        activity.queryDepositAmount();
    }
}
