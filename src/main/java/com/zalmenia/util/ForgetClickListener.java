/*
 * Click handler on InputDialog's message text that calls onForget, and does nothing without a
 * listener.
 */
package com.zalmenia.util;

import android.view.View;

class ForgetClickListener implements View.OnClickListener {

	private final InputDialogListener listener;

	ForgetClickListener(final InputDialogListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (listener != null) {
			listener.onForget();
		}
	}
}
