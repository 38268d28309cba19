/*
 * Receives the login screen's broadcasts. A login success hides the loading indicator and leaves
 * through goBack. A password change success hides the error tip. Any other action is ignored.
 */
package com.zalmenia.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalmenia.util.EventTracker;

class LoginResultReceiver extends BroadcastReceiver {
	final LoginActivity activity;

	LoginResultReceiver(LoginActivity activity) {
	  this.activity = activity;
	 }

	@Override
	public void onReceive(Context context, Intent intent) {
	String action = intent.getAction();
	if(action.equals("com.zalmenia.RECEIVER_LOGIN_SUCCESS")) {
	 EventTracker.logEvent("LoginActivity", "do");
	  this.activity.dismissLoading();
		  this.activity.goBack();
	 } else if(action.equals("com.zalmenia.CHANGE_PASSWORD_SUCCESS")) {
	 this.activity.tipText.setVisibility(View.GONE);
	 }

	}
}
