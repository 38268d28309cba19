/*
 * Dismisses the prompt, then calls onConfirm when a callback was given. PromptDialog attaches it
 * to whichever button carries the right-hand text, which is the centre button in the single-button
 * layout.
 */
package com.zalmenia.util;

import android.app.Dialog;
import android.view.View;

/**
 * 右侧（或单个）按钮
 * 
 */
class PromptConfirmClickListener implements View.OnClickListener {

	private final Dialog dialog;
	private final PromptCallback callback;

	PromptConfirmClickListener(final Dialog dialog, final PromptCallback callback) {
		this.dialog = dialog;
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if (null != callback) {
			callback.onConfirm();
		}
	}
	
	
}
