/*
 * Callback run with the new integer value after a change.
 */
package com.zalmenia.view;

public interface OnValueChangeListener {
	public void onValueChanged(int value);
}
