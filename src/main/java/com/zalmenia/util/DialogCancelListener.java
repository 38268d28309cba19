/*
 * Bridges a dialog's cancel event to a PromptCallback. It logs a tracking event, then calls
 * onCancel only when a callback was supplied, so with a null callback it only logs.
 */
package com.zalmenia.util;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {

	private final PromptCallback callback;

	DialogCancelListener(final PromptCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		EventTracker.logEvent("hjb", "DialogPrompt dismiss");
		if (callback != null) {
			callback.onCancel();
		}
	}
}
