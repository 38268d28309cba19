/*
 * Callback with no arguments, run when some action happens.
 */
package com.zalmenia.view;

public interface ActionCallback {
	public void onAction();
}
