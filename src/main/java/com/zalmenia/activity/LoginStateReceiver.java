package com.zalmenia.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LoginStateReceiver extends BroadcastReceiver {
    final ShowCommonWebActivity activity;

    LoginStateReceiver(ShowCommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Logged in or out: the page is loaded again with the session's cookies.
        ShowCommonWebActivity.loadWithCookies(activity.webView, activity, activity.webView.getUrl());
        activity.webView.reload();
    }
}
