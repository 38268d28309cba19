/*
 * Receiver that HomeFragment registers for its login and logout actions. Each broadcast it
 * receives calls refreshUserInfo, which resets the header text and reloads the index data.
 */
package com.zalmenia.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LoginStateReceiver extends BroadcastReceiver {
    LoginStateReceiver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    final HomeFragment fragment;

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.refreshUserInfo();
    }
}
