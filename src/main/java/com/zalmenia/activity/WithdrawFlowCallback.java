/*
 * Leaves the withdraw flow when it ends. One path goes to the main screen, or to login when the
 * session is not logged in; the other goes to the withdraw record list. Both paths finish the
 * current activity so it drops off the back stack.
 */
package com.zalmenia.activity;

import android.content.Intent;

import com.zalmenia.util.NavigationCallback;

class WithdrawFlowCallback implements NavigationCallback {

    final AppointWithdrawStepTwoActivity activity;

    WithdrawFlowCallback(AppointWithdrawStepTwoActivity adapter) {
        this.activity = adapter;
    }

    @Override
    public void onMainNavigate() {
        if (activity.userSession.isLogin()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            // Sent through the activity's broadcast manager with a type extra of 4 for receivers
            // of this action.
            activity.broadcastManager.sendBroadcast(new Intent("com.zalmenia.RECEIVER_ISFORCHECKTAB").putExtra("type", 4));
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
        activity.finish();
    }

    @Override
    public void onRecordNavigate() {
        activity.startActivity(new Intent(activity, AppointWithdrawRecordActivity.class));
        activity.finish();
    }

}
