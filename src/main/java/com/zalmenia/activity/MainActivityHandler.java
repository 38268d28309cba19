/*
 * Clears MainActivity's backPressed flag whenever any message arrives, whatever it contains, so a
 * delayed message ends the flag after its delay.
 */
package com.zalmenia.activity;

import android.os.Handler;
import android.os.Message;

class MainActivityHandler extends Handler {
	final MainActivity activity;

	MainActivityHandler(MainActivity activity) {
	this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
	 super.handleMessage(message);
	 this.activity.backPressed = false;
 }
}
