/*
 * Runs on its own thread once five failures are reached. It sleeps three seconds and then opens
 * the forgot-password screen. An interrupt during the sleep skips opening the screen.
 */
package com.zalmenia.activity;

import android.content.Intent;

class LoginLockRunnable implements Runnable {
	final LoginCallback outer;

	LoginLockRunnable(LoginCallback outer) {
		   this.outer = outer;
	}

	@Override
	public void run() {
	try {
	Thread.sleep(3000L);
		 Intent intent = new Intent(this.outer.activity, ForgetPasswdStepOneActivity.class);
	 this.outer.activity.startActivity(intent);
	} catch (InterruptedException e) {
	 e.printStackTrace();
	 }

	}
}
