package com.zalmenia.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 将Toast 控制成单例模式
 * 
 */
public class ToastUtil {

	/**
	 * One Toast is created with the first caller's context and then reused. Later calls replace
	 * its text instead of queueing new toasts.
	 */
	private static Toast toast;

	/**
	 * 根据资源id取本提示
	 * @param id   资源id
	 * @param duration  未使用，始终短时显示
	 */
	public static void showToast(Context context, int id, int duration) {
		String text = context.getResources().getString(id);
		showToast(context, text, duration);
	}

	/**
	 * 显示提示
	 * @param text      提示内容
	 * @param duration  未使用，始终短时显示
	 */
	public static void showToast(Context context, String text, int duration) {
		if (toast != null) {
			toast.setText(text);
		} else {
			// Toast.makeText needs a thread with a Looper, normally the main thread.
			toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		}
		toast.show();
	}
}
