/*
 * Shows a long Toast from a thread that has no Looper, keeping that thread inside Looper.loop()
 * while the toast is up. Looper.prepare() throws if the thread already has a looper, so this must
 * run on a new thread rather than the main thread.
 */
package com.zalmenia.util;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.widget.Toast;

/** This <code>Runnable</code> prepares a Looper on the running thread and shows the Toast there. */
class ToastRunnable implements Runnable {

	final ToastHost owner;
	private final Context context;
	private final String message;

	ToastRunnable(final ToastHost owner, final Context context, final String message) {
		this.owner = owner;
		this.context = context;
		this.message = message;
	}

	@Override
	public void run() {
		Looper.prepare();
    	final Looper looper = Looper.myLooper();
    	final Toast toast = Toast.makeText(this.context, this.message, Toast.LENGTH_LONG);
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    		// Toast.Callback exists from API 30 (R). Its onToastHidden quits this looper, which
    		// lets loop() return and the thread finish.
    		toast.addCallback(new Toast.Callback() {
    			@Override
    			public void onToastHidden() {
    				looper.quit();
    			}
    		});
    	}
    	toast.show();
    	Looper.loop();
	}


}
