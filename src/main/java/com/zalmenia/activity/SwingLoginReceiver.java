/*
 * On a broadcast it reads the session, not the intent. When logged in, it switches EveryDaySwing
 * to its logged-in look and asks for draw counts.
 */
package com.zalmenia.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalmenia.util.UserSession;

/**
 * 登录成功后刷新摇奖机会
 */
class SwingLoginReceiver extends BroadcastReceiver {
	final EveryDaySwing activity;

	SwingLoginReceiver(EveryDaySwing activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A broadcast while logged out changes nothing.
		if (UserSession.getInstance(activity.context).isLogin()) {
			activity.hintText.setBackgroundResource(0);
			activity.chanceCountText.setVisibility(View.VISIBLE);
			activity.actionButton.setText("邀请好友注册获摇奖机会");
			activity.requestShakeCertificate();
		}
	}
}
