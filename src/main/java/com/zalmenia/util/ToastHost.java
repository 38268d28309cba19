package com.zalmenia.util;

import android.content.Context;

/**
 * Catches what no code caught: tells the user on a toast of its own thread, then hands the error on
 * to the handler that was installed before.
 */
public class ToastHost implements Thread.UncaughtExceptionHandler {

	private static final ToastHost instance = new ToastHost();

	private Context context;
	private Thread.UncaughtExceptionHandler previous;
	private boolean reported;

	public static ToastHost getInstance() {
		return instance;
	}

	public void init(Context context) {
		this.context = context;
		if (Thread.getDefaultUncaughtExceptionHandler() != this) {
			previous = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable error) {
		if (!reported) {
			reported = true;
			new Thread(new ToastRunnable(this, context, "很抱歉，程序出现异常，即将退出")).start();
		}
		if (previous != null) {
			previous.uncaughtException(thread, error);
		} else {
			error.printStackTrace();
		}
	}
}
