/*
 * Refreshes the shake screen's login-dependent views on broadcast, reading the login state from
 * the session rather than the intent. When logged in, it clears the invite background, calls
 * requestShakeCertificate, shows the count and hides the tip. When logged out, it hides the count,
 * shows the tip and turns the button text into a login prompt.
 */
package com.zalmenia.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalmenia.util.UserSession;

class NewEveryDaySwingLoginReceiver extends BroadcastReceiver {
	final NewEveryDaySwing swing;

	NewEveryDaySwingLoginReceiver(NewEveryDaySwing swing) {
	 this.swing = swing;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
	 if(UserSession.getInstance(this.swing.context).isLogin()) {
	 this.swing.inviteView.setBackgroundResource(0);
	 this.swing.requestShakeCertificate();
	this.swing.countText.setVisibility(View.VISIBLE);
	  this.swing.inviteView.setText("x");
	this.swing.lotteryButton.setText("    获得更多摇奖机会    ");
	 this.swing.tipView.setVisibility(View.GONE);
		} else {
	 this.swing.lotteryButton.setText("    立刻登录摇奖    ");
	 this.swing.inviteView.setText("");
	   this.swing.tipView.setVisibility(View.VISIBLE);
	 this.swing.countText.setVisibility(View.INVISIBLE);
	 }

	}
}
