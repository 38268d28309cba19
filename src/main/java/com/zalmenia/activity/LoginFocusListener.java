/*
 * Re-runs the login screen's account check each time the observed view's focus state changes in
 * either direction, logging the new state first.
 */
package com.zalmenia.activity;

import android.view.View;

import com.zalmenia.util.EventTracker;
import com.zalmenia.view.OnViewCheckedListener;

class LoginFocusListener implements OnViewCheckedListener {
	final LoginActivity activity;

	LoginFocusListener(LoginActivity activity) {
	   this.activity = activity;
    }

	@Override
	public void onCheckChanged(View view, boolean hasFocus) {
	 EventTracker.logEvent("LoginActivity", "hasFocus=" + hasFocus);
	this.activity.checkUserName();
	}
}
