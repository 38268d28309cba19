/*
 * Callback run with whichever string was selected.
 */
package com.zalmenia.view;

public interface OnStringSelectedListener {
	public void onStringSelected(String string);
}
