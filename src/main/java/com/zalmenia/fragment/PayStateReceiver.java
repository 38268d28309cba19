/*
 * Receiver that RechargeListFragment registers in onActivityCreated and unregisters in onDestroy;
 * onReceive takes no action on a broadcast.
 */
package com.zalmenia.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PayStateReceiver extends BroadcastReceiver {
    PayStateReceiver(RechargeListFragment fragment) {
        this.fragment = fragment;
    }

    final RechargeListFragment fragment;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
