package com.zalmenia.util;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * The bridge a web page calls (added to the WebView as "android"). Each call is passed on, on the
 * main thread, to the callback as onResult(message, code).
 */
public class ErrorDispatcher {

	ResultCallback callback;

	private final Handler handler = new Handler(Looper.getMainLooper());

	public void setCallBackListener(ResultCallback callback) {
		this.callback = callback;
	}

	/** A navigation request: code as the callback knows it, message its argument. */
	@JavascriptInterface
	public void callBack(String message, int code) {
		handler.post(new CustomCallbackTask(this, message, code));
	}

	/**
	 * A fixed request of the page by its code: 90002 log out, 90003 log in, 90008 pull-to-refresh
	 * on ("true") or off ("false"). 90004-90006 and 90008 carry a message, the others none.
	 */
	@JavascriptInterface
	public void errorCallBack(int code, String message) {
		Runnable task;
		switch (code) {
		case 90002: task = new ErrorCallback90002Task(this); break;
		case 90003: task = new ErrorCallback90003Task(this); break;
		case 90004: task = new ErrorCallback90004Task(this, message); break;
		case 90005: task = new ErrorCallback90005Task(this, message); break;
		case 90006: task = new ErrorCallback90006Task(this, message); break;
		case 90007: task = new ErrorCallback90007Task(this); break;
		case 90008: task = new ErrorCallback90008Task(this, message); break;
		case 90009: task = new ErrorCallback90009Task(this); break;
		case 900010: task = new ErrorCallback900010Task(this); break;
		case 900011: task = new ErrorCallback900011Task(this); break;
		case 900012: task = new ErrorCallback900012Task(this); break;
		case 900013: task = new ErrorCallback900013Task(this); break;
		case 900014: task = new ErrorCallback900014Task(this); break;
		case 900015: task = new ErrorCallback900015Task(this); break;
		case 900016: task = new ErrorCallback900016Task(this); break;
		default: task = new CustomCallbackTask(this, message, code); break;
		}
		handler.post(task);
	}
}
