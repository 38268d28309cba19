/*
 * Answers the withdrawal result dialog of GetCashTwoActivity. Confirming opens the withdrawal
 * list. Cancelling goes to MainActivity with a tab broadcast when the user is logged in, or to
 * LoginActivity otherwise. Both choices finish the screen.
 */
package com.zalmenia.activity;

import android.content.Intent;

import com.zalmenia.util.PromptCallback;

/**
 * Callback for withdrawal success/cancel dialog.
 */
class GetCashResultListener implements PromptCallback {

    final GetCashTwoActivity activity;

    GetCashResultListener(GetCashTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.startActivity(new Intent(activity, GetcashListActivity.class));
        activity.finish();
    }

    @Override
    public void onCancel() {
        if (activity.userSession.isLogin()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            // Sent through the activity's broadcastManager right after MainActivity is started,
            // with type 4 as its only extra.
            activity.broadcastManager.sendBroadcast(new Intent("com.zalmenia.RECEIVER_ISFORCHECKTAB")
                    .putExtra("type", 4));
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
        activity.finish();
    }
}
