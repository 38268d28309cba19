/*
 * Callbacks invoked by InputDialog's confirm button, cancel button and message text.
 */
package com.zalmenia.util;

public interface InputDialogListener {
	public void onInput(String input);
	public void onConfirm();
	public void onForget();
}
