/*
 * Confirms the removal of the bound card. On confirm it passes three values from the activity's
 * bankList to deleteBankCard: the first card's number, the account's real name and that card's id.
 */
package com.zalmenia.activity;

import com.zalmenia.util.PromptCallback;

class BankCardVerifyHandler implements PromptCallback {

    final SettingManagePayCardActivity activity;

    BankCardVerifyHandler(SettingManagePayCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {

        // Nothing happens unless bankList has been loaded with at least one card. Cancelling also
        // does nothing.
        if (activity.bankList != null && activity.bankList.getMap() != null) {
            if (activity.bankList.getMap().getBankList().size() > 0) {
                activity.deleteBankCard(
                        activity.bankList.getMap().getBankList().get(0).getBankCardNo(),
                        activity.bankList.getMap().getRealName(),
                        activity.bankList.getMap().getBankList().get(0).getId());
            }
        }
    }

    @Override
    public void onCancel() {
    }
}
