/*
 * Answers the recharge prompt: confirming shows loading and reloads the bank list, while
 * cancelling starts the recharge list screen over the current one.
 */
package com.zalmenia.activity;

import android.content.Intent;

import com.zalmenia.util.PromptCallback;

class RechargeNavListener implements PromptCallback {
    final RechargeActivity activity;

    RechargeNavListener(RechargeActivity activity) {
        this.activity = activity;
    }

        @Override
        public void onConfirm() {
            activity.showLoading();
            activity.loadBankList();
        }

        @Override
        public void onCancel() {
            activity.startActivity(new Intent(activity, RechargeListActivity.class));
        }

}
