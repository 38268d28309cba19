package com.zalmenia.util;

import android.app.Activity;

/** A result shown in the prompt dialog, its two buttons leading on through a NavigationCallback. */
public class ResultDialog implements PromptCallback {

	private final NavigationCallback callback;

	private ResultDialog(NavigationCallback callback) {
		this.callback = callback;
	}

	public static void show(Activity activity, String title, String message, String leftButton,
			String rightButton, int iconRes, NavigationCallback callback) {
		PromptDialog.showPrompt(activity, title + "\n" + message, leftButton, rightButton, iconRes,
				new ResultDialog(callback));
	}

	@Override
	public void onCancel() {
		callback.onMainNavigate();
	}

	@Override
	public void onConfirm() {
		callback.onRecordNavigate();
	}
}
